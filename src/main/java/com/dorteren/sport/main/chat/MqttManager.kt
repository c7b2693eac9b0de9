/*
 * Wraps a Paho MQTT Android client for match chat rooms. getInstance hands out one shared manager;
 * createClient builds the client for the chat host and installs callbacks; connect opens the
 * session and subscribes to the match topic; publish wraps a chat message in a JSON envelope.
 * Outcomes are logged and forwarded to the optional statusListener. The companion's connected flag
 * is set true on connect or subscribe success and false on losses and failures. createClient must
 * run before any other client call because mqttClient is lateinit.
 */
package com.dorteren.sport.main.chat

import android.content.Context
import android.util.Log
import com.dorteren.sport.config.BaseEnv
import com.tortador.sdklib.CustomManager
import info.mqtt.android.service.MqttAndroidClient
import java.util.Date
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.hl.libary.utils.DateTimeUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.json.JSONObject

class MqttManager {

    /**
     * When null, events are only logged.
     */
    var statusListener: MqttStatusListener? = null

    /**
     * Assigned only by createClient; calling connect, subscribe, unsubscribe, publish or
     * disconnect earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mqttClient: MqttAndroidClient

    /**
     * Both are in seconds and are read only when connect builds its options, so changes apply to
     * the next connect.
     */
    var connectionTimeout: Int = 60
    var keepAliveInterval: Int = 60
    /**
     * False asks the broker to keep this client id's subscriptions and queued messages across
     * reconnects.
     */
    var cleanSession: Boolean = false
    var userName: String = "demo"
    var password: String =
        "YOUR_MQTT_PASSWORD"

    /**
     * The match topic that createClient records.
     */
    var matchId = ""

    /**
     * Last context given to publish, also passed to Paho as the publish token's user context.
     */
    var context: Context? = null

    companion object {
        const val TAG = "AndroidMqttClient"

        private var instance: MqttManager? = null

        /**
         * Kept in the companion, so it describes the shared connection rather than any one
         * instance.
         */
        private var connected: Boolean = false

        fun getInstanceOrNull(): MqttManager? {
            return this.instance
        }

        fun isConnected(): Boolean {
            return this.connected
        }

        /**
         * Creates a manager on the first call and returns that same one until setInstance replaces
         * it; after setInstance(null) the next call creates a fresh one.
         */
        fun getInstance(): MqttManager {
            if (getInstanceOrNull() == null) {
                this.setInstance(MqttManager())
            }
            return getInstanceOrNull()!!
        }

        fun setConnected(value: Boolean) {
            this.connected = value
        }

        fun setInstance(value: MqttManager?) {
            this.instance = value
        }

    }

    fun createClient(context: Context, loginName: String, matchId: String) {
        // a chat host given with its scheme (the -Dsport.chat setting, e.g. ws://127.0.0.1:PORT) is taken as it is
        val serverUri = (if (BaseEnv.getEnvName().contains("://")) "" else "wss://") + BaseEnv.getEnvName() + "/mqtt"
        this.matchId = matchId

        mqttClient =
            MqttAndroidClient(context, serverUri, loginName)

        // With automatic reconnect on, connectComplete fires both after the first connect and
        // after each automatic reconnect.
        mqttClient.setCallback(object : MqttCallbackExtended {

            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                statusListener?.onConnectSuccess(serverURI)

                // The first connect subscribes from its own onSuccess; an automatic reconnect has
                // no such listener, so the flag and subscription are restored here.
                if (reconnect) {
                    setConnected(true)
                    this@MqttManager.subscribe(matchId)
                }

            }

            override fun connectionLost(cause: Throwable?) {
                Log.d(TAG, "Connection lost ${cause.toString()}")
                statusListener?.onConnectionLost(cause.toString())
                setConnected(false)
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "Receive message: ${message.toString()} from topic: $topic")

                // Both arguments are assumed non-null; a null one throws NullPointerException
                // inside the callback.
                statusListener?.onMessageArrived(topic!!, message!!)
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                Log.d(TAG, "delivery complete $token")
            }

        })


    }

    /**
     * Connecting is asynchronous: the result arrives in the listener, and success subscribes to
     * the matchId passed here rather than the stored field.
     */
    fun connect(matchId: String) {
        val mqttConnectOptions = MqttConnectOptions()
        // Paho then retries on its own after a lost connection and reports each return through
        // connectComplete with reconnect true.
        mqttConnectOptions.setAutomaticReconnect(true)
        mqttConnectOptions.connectionTimeout = connectionTimeout
        mqttConnectOptions.keepAliveInterval = keepAliveInterval
        mqttConnectOptions.isCleanSession = cleanSession
        mqttConnectOptions.userName = userName
        mqttConnectOptions.password = password.toCharArray()
        // Up to 1000 QoS 1 or 2 messages may await acknowledgement; beyond that publish throws
        // MqttException, which publish's catch reports as a failure.
        mqttConnectOptions.maxInflight = 1000

        try {
            mqttClient.connect(mqttConnectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {

                    Log.d(TAG, "Connection success")
                    setConnected(true)
                    statusListener?.onConnectSuccess("Connection success")
                    this@MqttManager.subscribe(matchId)

                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Connection failure $exception")
                    setConnected(false)

                    statusListener?.onConnectFailure(exception.toString())
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
            connected = false
            statusListener?.onConnectFailure(e.toString())
        }
    }

    /**
     * Neither outcome changes the connected flag, so isConnected keeps its last value after
     * disconnecting.
     */
    fun disconnect() {
        try {
            mqttClient.disconnect(null, object : IMqttActionListener {
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to disconnect")
                    statusListener?.onDisconnectFailure(exception.toString())

                }

                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Disconnected")
                    statusListener?.onDisconnectSuccess(asyncActionToken!!)
                }
            })
        } catch (e: MqttException) {
            Log.d(TAG, "Failed to disconnect exception ${e.printStackTrace()}")
            e.printStackTrace()
            statusListener?.onDisconnectFailure(e.toString())
        }
    }

    /**
     * QoS 1 by default gives at-least-once delivery; since success sets connected true, the flag
     * reads true only once the topic is subscribed.
     */
    fun subscribe(topic: String, qos: Int = 1) {
        try {
            mqttClient.subscribe(topic, qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Subscribed to $topic")
                    setConnected(true)
                    statusListener?.onSubscribeSuccess(asyncActionToken!!)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to subscribe $topic")
                    setConnected(false)
                    statusListener?.onSubscribeFailure(exception.toString())
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
            connected = false
            statusListener?.onSubscribeFailure(e.toString())
        }
    }

    /**
     * Leaves the connected flag as it is.
     */
    fun unsubscribe(topic: String) {
        try {
            mqttClient.unsubscribe(topic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Unsubscribed to $topic")
                    statusListener?.onUnsubscribeSuccess(asyncActionToken!!)


                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to unsubscribe $topic")
                    statusListener?.onUnsubscribeFailure(exception.toString())

                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
            statusListener?.onUnsubscribeFailure(e.toString())
        }
    }

    /**
     * Requires CustomManager.userInfo to be set: its !! throws NullPointerException, which the
     * MqttException catch does not handle, so it reaches the caller. qos 0 by default means
     * at-most-once delivery.
     */
    fun publish(
        topic: String,
        msg: String,
        sportTypeId: String,
        retained: Boolean = false,
        context: Context,
        type: String,
        qos: Int = 0,
        leagueId: String = "",
        matchId: String = "",
        transId: String = ""
    ) {
        try {
            this.context = context
            // Users without a headshot are sent with "defaultAvatar.png".
            val image = if (CustomManager.userInfo!!.headShot.isNotNullOrEmpty()) CustomManager.userInfo!!.headShot else "defaultAvatar.png"

            // Display name falls back to loginName when nickName is empty, then has its first
            // letter capitalised.
            var nickName = ""
            CustomManager.userInfo?.let { userInfo ->
                nickName =
                    (if (userInfo.nickName.isNotNullOrEmpty()) userInfo.nickName else userInfo.loginName)
            }

            val msgObject: String
            // Bet slips carry the message as the text of a JSON object (the readers parse it a
            // second time) together with league and match ids
            if (type == "bet-slip") {
                // Throws JSONException, uncaught here, when msg is not a JSON object; toString
                // re-serialises it compactly before it is quoted.
                val msgBetObject = JSONObject(msg)

                // Each string value is escaped by JSONObject.quote; sendTime is inserted unquoted,
                // which holds because its date pattern yields only digits, dashes, spaces and
                // colons.
                msgObject = """
                    {
                        "chatRoomId":${JSONObject.quote(topic)},
                        "customerId":${JSONObject.quote("${CustomManager.getCustomerId()}")},
                        "leagueId":${jsonNumberOrQuoted(leagueId)},
                        "matchId":${jsonNumberOrQuoted(matchId)},
                        "loginName":${JSONObject.quote("${CustomManager.loginName}")},
                        "message":${JSONObject.quote(msgBetObject.toString())},
                        "profile":${JSONObject.quote("$image")},
                        "sendTime":"${
                    DateTimeUtil.formatDateTime(
                        Date(),
                        "dd-MM-yyyy HH:mm:ss"
                    )
                }",
                        "sportTypeId":${JSONObject.quote(sportTypeId)},
                        "state":1,
                        "type":${JSONObject.quote(type)},
                        "username":${JSONObject.quote("${StringUtils.capitalizeFirstLetter(nickName)}")},
                        "transId":${JSONObject.quote(transId)}
                    }
                    """

            } else {
                msgObject = """
                    {
                        "chatRoomId":${JSONObject.quote(topic)},
                        "customerId":${JSONObject.quote("${CustomManager.getCustomerId()}")},
                        "loginName":${JSONObject.quote("${CustomManager.loginName}")},
                        "message":${JSONObject.quote(msg)},
                        "profile":${JSONObject.quote("$image")},
                        "sendTime":"${
                    DateTimeUtil.formatDateTime(
                        Date(),
                        "dd-MM-yyyy HH:mm:ss"
                    )
                }",
                        "sportTypeId":${JSONObject.quote(sportTypeId)},
                        "state":1,
                        "type":${JSONObject.quote(type)},
                        "username":${JSONObject.quote("${StringUtils.capitalizeFirstLetter(nickName)}")}
                    }
                    """

            }

            val message = MqttMessage()
            // Kotlin's toByteArray encodes the text as UTF-8.
            message.payload = msgObject.toByteArray()
            message.qos = qos
            message.isRetained = retained

            Log.d(TAG, msgObject + " to be sent")

            mqttClient.publish(topic, message, context, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "$msg published to $topic")
                    statusListener?.onPublishSuccess(asyncActionToken!!)

                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to publish $msg to $topic $exception")
                    statusListener?.onPublishFailure(exception.toString())

                }
            })
        } catch (e: MqttException) {
            Log.d(TAG, "Failed to publish $msg to $topic exception ${e.printStackTrace()}")
            e.printStackTrace()
            statusListener?.onPublishFailure(e.toString())
        }
    }

    /**
     * Keeps a value bare when it is a valid JSON number, otherwise quotes it: "123" and "-4.5e3"
     * stay bare, while "007" (leading zero) and "abc" become JSON strings.
     */
    private fun jsonNumberOrQuoted(value: String): String =
        if (value.matches(Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?"))) value else JSONObject.quote(value)


}
