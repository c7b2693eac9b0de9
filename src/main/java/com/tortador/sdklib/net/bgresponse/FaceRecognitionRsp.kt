/*
 * Declares a response class that holds no data or behavior.
 */
package com.tortador.sdklib.net.bgresponse

class FaceRecognitionRsp
