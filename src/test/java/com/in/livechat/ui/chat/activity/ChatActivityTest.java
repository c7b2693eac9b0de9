/*
 * Drives the live chat screens under Robolectric against two local servers: StandInServer answers
 * the HTTP routes, and LiveChatSocketServer plays the agent over socket.io. LiveChatRoutes holds
 * what they received and the page type they answer with. Each test starts the chat from a plain
 * host activity, follows the intent that Chat.startChat fires and builds that activity; for the
 * chat screen it also starts the socket service by hand. Replies come from server threads, so
 * every check goes through waitFor, which runs the main looper in small steps until the condition
 * holds or time runs out.
 */
package com.in.livechat.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.in.livechat.socket.ChatSocket;
import com.in.livechat.socket.service.ChatSocketService;
import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.EvaluationDialog;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.ChatConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.LiveChatRoutes;
import server.LiveChatSocketServer;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {

    private LiveChatSocketServer socketServer;
    private Application app;
    /**
     * Set by openChat and kept so a test can recreate the chat screen as on a rotation.
     */
    private ActivityController<ChatActivity> chatController;

    @Before
    public void setUp() {
        // Port 0 lets the server take a free port, which is returned and put into the HTTP base
        // URL.
        int port = StandInServer.start(0);
        socketServer = LiveChatSocketServer.start();
        app = RuntimeEnvironment.getApplication();
        // Chat.init must run before any test calls Chat.startChat; both URLs point at 127.0.0.1.
        Chat.init(app, new TestConfig("http://127.0.0.1:" + port, String.valueOf(socketServer.port)));
    }

    @After
    public void tearDown() {
        // ChatSocket.getInstance is shared by all tests, so its connection is stopped here before
        // the servers go down.
        ChatSocket.getInstance().stop();
        socketServer.stop();
        StandInServer.stop();
    }

    @Test
    public void sentTextAndAgentAnswerShowInMessageList() {
        ChatActivity chat = openChat();
        // The greeting comes with the status event the server sends on connect, so seeing it means
        // the socket is up and an agent is in service.
        waitFor(() -> texts(chat).contains(LiveChatSocketServer.GREETING));

        EditText input = chat.findViewById(R.id.et_chat_input);
        input.setText("Where is my deposit?");
        chat.findViewById(R.id.tv_chat_send).performClick();

        // The server answers with ANSWER_PREFIX plus the text, for example "You wrote: Where is my
        // deposit?".
        String answer = LiveChatSocketServer.ANSWER_PREFIX + "Where is my deposit?";
        waitFor(() -> texts(chat).contains(answer));
        List<String> texts = texts(chat);
        // The user's one message is the only right-hand bubble; the agent's answer sits in a
        // left-hand one.
        assertEquals(Collections.singletonList("Where is my deposit?"), textsOf(chat, R.id.tv_message_chat_right_content));
        assertTrue(textsOf(chat, R.id.tv_conversation_chat_left_content).contains(answer));
        // the server's copy of the user's own message (calltype 呼入) is not shown a second time
        assertEquals(texts.indexOf("Where is my deposit?"), texts.lastIndexOf("Where is my deposit?"));
    }

    @Test
    public void agentInServiceCanBeRatedFromTheEvaluationCard() {
        ChatActivity chat = openChat();
        waitFor(() -> texts(chat).contains(LiveChatSocketServer.GREETING));

        // The rating card appears as a row of the message list, so its radio group is searched for
        // there.
        chat.findViewById(R.id.tv_common_header_right_text).performClick();
        // A one-slot array lets the lambda hand back the found view, since a lambda can only
        // capture effectively final locals.
        View[] options = new View[1];
        waitFor(() -> (options[0] = find(chat.findViewById(R.id.rv_chat_list), R.id.evaluationRadioGroup)) != null);
        // the first option is the server's first comment, 惊喜 with code 5
        ((ViewGroup) options[0]).getChildAt(0).performClick();

        // The success row of the card only turns visible once the rating request has been
        // answered.
        waitFor(() -> {
            View success = find(chat.findViewById(R.id.rv_chat_list), R.id.ll_conversation_chat_left_evaluation_comment_success);
            return success != null && success.getVisibility() == View.VISIBLE;
        });
        assertEquals("5", LiveChatRoutes.ratings.get(0).get("satislevel").getAsString());
        // The id matches the agentserviceid the server sent in its status event on connect.
        assertEquals("agent-service-1", LiveChatRoutes.ratings.get(0).get("id").getAsString());
    }

    @Test
    public void ratingDialogClosedBeforeTheAnswerStillShowsTheAnswer() {
        ChatActivity chat = openChat();
        EvaluationDialog dialog = submitRating(chat);
        // The close click comes after submit, so the request is already on its way.
        dialog.requireView().findViewById(R.id.evaluationClose).performClick();
        // the dialog is gone before the answer, which waits for the paused main looper
        chat.getSupportFragmentManager().executePendingTransactions();

        // The success toast shows that the answer was handled although the dialog that sent the
        // request is gone.
        String success = app.getString(R.string.live_chat_evaluation_request_success);
        waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ratingAnsweredAfterARotationShowsTheAnswer() {
        submitRating(openChat());
        // the answer waits for the paused main looper until the recreated screen shows
        chatController.recreate();

        String success = app.getString(R.string.live_chat_evaluation_request_success);
        waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void initWithoutLiveChatOpensLeaveMessageWhichSavesTheMessage() {
        // With page type 1 the init answer sends the user to leave a message instead of to the
        // chat.
        LiveChatRoutes.pageType = 1;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Chat.startChat(host);
        Intent next = waitForStarted(host);
        assertEquals(LeaveMessageActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on so the activity gets the extras that init put into it.
        LeaveMessageActivity leave = Robolectric.buildActivity(LeaveMessageActivity.class, next).setup().get();
        ((EditText) leave.findViewById(R.id.leaveMessageContent)).setText("Please call me back");
        leave.findViewById(R.id.leaveMessageSubmit).performClick();
        // The fragment tagged "ms" appears once the submit is handled, so waiting for it makes
        // sure the message is recorded before it is read.
        waitFor(() -> leave.getSupportFragmentManager().findFragmentByTag("ms") != null);
        assertEquals("Please call me back", LiveChatRoutes.leaveMessages.get(0).get("content").getAsString());
    }

    /** Starts the chat as the app does and opens the screen init chose, with its socket service. */
    private ChatActivity openChat() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Chat.startChat(host);
        Intent next = waitForStarted(host);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the views and the message list exist afterwards.
        chatController = Robolectric.buildActivity(ChatActivity.class, next).setup();
        ChatActivity chat = chatController.get();
        // Robolectric only records started services, so the one the chat screen asked for is built
        // and started here with flags 0 and start id 1.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ChatSocketService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ChatSocketService.class, service).create().startCommand(0, 1);
        return chat;
    }

    /** Opens the rating dialog on the chat, picks the first score and submits it. */
    private static EvaluationDialog submitRating(ChatActivity chat) {
        waitFor(() -> texts(chat).contains(LiveChatSocketServer.GREETING));
        EvaluationDialog dialog = new EvaluationDialog();
        dialog.show(chat.getSupportFragmentManager(), "evaluation");
        // Running the pending transaction now gives the dialog its view before the radio group is
        // read.
        chat.getSupportFragmentManager().executePendingTransactions();
        ((ViewGroup) dialog.requireView().findViewById(R.id.evaluationRadioGroup)).getChildAt(0).performClick();
        dialog.requireView().findViewById(R.id.evaluationSubmit).performClick();
        return dialog;
    }

    private Intent waitForStarted(AppCompatActivity host) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity hands out each intent once, so it is polled until startChat has
        // started something.
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Visible texts of the whole message list, in view tree order; id 0 means any view.
     */
    private static List<String> texts(ChatActivity chat) {
        List<String> out = new ArrayList<>();
        collect(chat.findViewById(R.id.rv_chat_list), 0, out);
        return out;
    }

    private static List<String> textsOf(ChatActivity chat, int id) {
        List<String> out = new ArrayList<>();
        collect(chat.findViewById(R.id.rv_chat_list), id, out);
        return out;
    }

    /**
     * Depth first, returning the first view with the id, or null if the tree has none.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<String> out) {
        // Hidden views are skipped so text in parts a row keeps hidden is not counted; id 0 takes
        // every TextView.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && (id == 0 || view.getId() == id)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // One 15 second limit for the whole wait, on the wall clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass runs 20 ms of due main looper work, then sleeps 20 ms so the server
            // threads can deliver; nothing posted to the main thread runs otherwise.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with an exception rather than carrying on.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Only the HTTP base URL and the socket port vary, both taken from the servers started in
     * setUp; the other values are constants.
     */
    private static class TestConfig extends ChatConfig {
        private final String ocss;
        private final String socketPort;

        TestConfig(String ocss, String socketPort) {
            this.ocss = ocss;
            this.socketPort = socketPort;
        }

        @Override
        public String getWebUrl() {
            return "";
        }

        @Override
        public String getMark() {
            return "mark";
        }

        @Override
        public String getAppId() {
            return "app";
        }

        @Override
        public String getOrgi() {
            return "cskefu";
        }

        @Override
        public List<String> OCSSUrl() {
            return Collections.singletonList(ocss);
        }

        @Override
        public String getLoginName() {
            return "player1";
        }

        @Override
        public String getPhoneNumber() {
            return "";
        }

        @Override
        public String getEmail() {
            return "";
        }

        @Override
        public String getToken() {
            return "token";
        }

        @Override
        public String socketPort() {
            return socketPort;
        }

        @Override
        public String fileProvider() {
            return "com.dorteren.sport.provider";
        }

        @Override
        public boolean isDebug() {
            return false;
        }
    }
}
