// Stand-in for the live chat's socket.io server (the agent side of com.in.livechat), built on the served
// netty-socketio (Engine.IO v3 / Socket.IO v2, what socket.io-client 0.8.3 speaks), on 127.0.0.1 in the
// tests. On namespace /im/user it greets every user who connects as an agent in service (a "status"
// event), and for each "message" the user sends it hands the text back as the user's own message
// (calltype 呼入) and answers as the agent (calltype 呼出). Messages are recorded in LiveChatRoutes.
// It serves long polling only: netty-socketio can strand an event sent while a client upgrades to
// web socket, which lost the agent's answer now and then.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveChatSocketServer {

    public static final String NAMESPACE = "/im/user";
    public static final String GREETING = "Hello, this is " + LiveChatRoutes.AGENT + ". How can I help?";
    public static final String ANSWER_PREFIX = "You wrote: ";

    private final SocketIOServer server;
    public final int port;

    private LiveChatSocketServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        server = new SocketIOServer(config);
        SocketIONamespace ns = server.addNamespace(NAMESPACE);
        ns.addConnectListener(client -> {
            Map<String, Object> agentUser = new LinkedHashMap<>();
            agentUser.put("status", "inservice");
            agentUser.put("agentname", LiveChatRoutes.AGENT);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("agentUser", agentUser);
            status.put("agentserviceid", "agent-service-1");
            status.put("username", LiveChatRoutes.AGENT);
            status.put("message", GREETING);
            client.sendEvent("status", status);
        });
        ns.addEventListener("message", Map.class, (client, data, ack) -> {
            String userid = String.valueOf(data.get("userid"));
            String text = String.valueOf(data.get("message"));
            client.sendEvent("message", LiveChatRoutes.record(userid, LiveChatRoutes.CALL_IN, userid, text));
            client.sendEvent("message", LiveChatRoutes.record(userid, LiveChatRoutes.CALL_OUT, LiveChatRoutes.AGENT, ANSWER_PREFIX + text));
        });
        server.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static LiveChatSocketServer start() {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new LiveChatSocketServer(port);
    }

    public void stop() {
        server.stop();
    }
}
