/*
 * Declares an empty manager class with no state or methods.
 */
package com.lib.facebook

class FaceBookManager {
}
