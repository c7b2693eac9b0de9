package com.dorteren.sport.config

/**
 * Env config model.
 */
class EnvConfigModel(val envType: Int) {

    val pathPrefix = "_glaxy_c66_/"

    var hostUrls = arrayOf("")

    /**
     * Fallback Domain url.
     */
    var fallbackUrls = arrayOf("")

    /**
     * 主域名
     */
    var primaryUrl = ""

    /**
     * Web socket连接的地址
     */
    var wsUrl = ""

    /**
     * Chat部署的地址
     */
    var chatHost = ""

    /**
     * Only envType 1, 2 and 3 set endpoints. Any other value keeps the defaults: single
     * empty-string url arrays and empty strings.
     */
    init {
        when (envType) {
            1 -> {
                hostUrls = arrayOf("http://10.32.3.141:8080")
                fallbackUrls = arrayOf("http://10.32.3.141:8080")
                primaryUrl = "http://10.32.3.141:8080"
                wsUrl = "ws://10.63.97.195:8081/creat"
                chatHost = "messaging-staging.example:443"
            }
            2 -> {
                hostUrls = arrayOf("https://staging.example/")
                fallbackUrls = arrayOf("https://staging.example/")
                primaryUrl = "https://staging.example/"
                wsUrl = "ws://socket-staging.example/creat"
                chatHost = "messaging-staging.example:443"
            }
            3 -> {
                hostUrls = arrayOf("https://mirror-b.example/")
                // In type 3, primaryUrl is the first fallback entry, while hostUrls holds only the
                // second.
                fallbackUrls = arrayOf("https://mirror-a.example/", "https://mirror-b.example/")
                primaryUrl = "https://mirror-a.example/"
                wsUrl = "wss://socket.example/creat"
                chatHost = "messaging.example:443"
            }
            else -> {}
        }
        // -Dsport.gateway (the stand-in server of stubs/server) replaces every host above, for runs and tests.
        System.getProperty("sport.gateway")?.let { gw ->
            hostUrls = arrayOf(gw); fallbackUrls = arrayOf(gw); primaryUrl = gw
            wsUrl = gw.replaceFirst("http", "ws") + "creat"; chatHost = java.net.URI(gw).authority
        }
        // -Dsport.chat points the match chat (MQTT over web socket) at a broker on this machine, e.g. ws://127.0.0.1:PORT.
        System.getProperty("sport.chat")?.let { chatHost = it }
    }

}
