/*
 * Callbacks through which MqttManager reports client outcomes: successes carry Paho's token,
 * failures carry the exception text, and onConnectSuccess receives either the server URI after a
 * reconnect or "Connection success".
 */
package com.dorteren.sport.main.chat

import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage

interface MqttStatusListener {

    fun onPublishSuccess(asyncActionToken: IMqttToken)

    fun onPublishFailure(error: String)

    fun onSubscribeSuccess(asyncActionToken: IMqttToken)

    fun onSubscribeFailure(error: String)

    fun onUnsubscribeSuccess(asyncActionToken: IMqttToken)

    fun onUnsubscribeFailure(error: String)

    fun onDisconnectSuccess(asyncActionToken: IMqttToken)

    fun onDisconnectFailure(error: String)

    fun onConnectSuccess(msg: String)

    fun onConnectFailure(error: String)

    fun onConnectionLost(msg: String)

    fun onMessageArrived(topic: String, message: MqttMessage)

}
