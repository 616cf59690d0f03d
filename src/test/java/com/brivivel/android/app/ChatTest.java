/*
 * Exercises the messages screen against the backend's chat store: starting a conversation,
 * sending, reloading by pull, jumping to the newest message, and refusing blank text.
 * Conversations are read straight from the backend JSON under a key built from the logged-in
 * profile and the attendee, so each assertion can check both the screen and what was saved. Most
 * tests start from openSeededChat, which logs in and opens a conversation that already holds one
 * message.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class ChatTest extends AppTestBase {

    private JsonArray messages(String attendee) {
        // The key joins the profile id and the attendee id with one space, for example "profile-1
        // attendee-3".
        return backend.get("chats").getAsJsonObject().getAsJsonArray("profile-1 " + attendee);
    }

    private void openSeededChat() throws Exception {
        logIn();
        navigate("Messages");
        waitForText("Ana Silva").performClick();
        waitForText("Ana Silva: See you at the keynote?");
    }

    private void send(String text) throws Exception {
        ((EditText) activity.findViewById(R.id.messageEditText)).setText(text);
        click(R.id.sendButton);
    }

    @Test
    public void newConversationStoresTheMessagesInOrderAndIsListed() throws Exception {
        navigate("Messages");
        // Before login, the list shows the empty placeholder.
        waitForText("No conversations yet.");
        logIn();
        navigate("Messages");
        click(R.id.new_conversation_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitUntil(() -> shown("Ken Adams") && shown("No messages yet."));
        send("Hello Ken");
        waitForText("Maria Lopez: Hello Ken");
        send("Lunch?");
        waitUntil(() -> shown("Maria Lopez: Hello Ken") && shown("Maria Lopez: Lunch?"));
        // Messages are stored in send order, each with the author's name and the text.
        assertEquals("[{\"author\":\"Maria Lopez\",\"text\":\"Hello Ken\"},"
                + "{\"author\":\"Maria Lopez\",\"text\":\"Lunch?\"}]", messages("attendee-2").toString());
        // Going back lists both the seeded conversation and the new one.
        activity.onBackPressed();
        waitUntil(() -> shown("Ana Silva") && shown("Ken Adams"));
    }

    @Test
    public void pullReloadsAndTheFabJumpsToTheLatest() throws Exception {
        openSeededChat();
        for (int i = 0; i < 20; i++) {
            // JsonParser.parse is lenient, so unquoted keys and single quotes are accepted; these
            // entries carry text only.
            messages("attendee-3").add(new JsonParser().parse("{text:'Message " + i + "'}"));
        }
        // The swipe layout's private listener is read by reflection and called directly, which
        // runs the reload without a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.findViewById(R.id.swipe_layout), "mListener").onRefresh();
        waitForText("Message 19");
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(0);
        waitUntil(() -> !shown("Message 19"));
        click(R.id.fab_scroll_down);
        waitForText("Message 19");
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        openSeededChat();
        // The send button stays disabled for both empty and whitespace-only text.
        assertFalse(activity.findViewById(R.id.sendButton).isEnabled());
        send("   ");
        assertFalse(activity.findViewById(R.id.sendButton).isEnabled());
        send("Hi");
        waitForText("Maria Lopez: Hi");
        // Two stored messages, the seeded one and the one just sent, show that the blank text was
        // never saved.
        assertEquals(2, messages("attendee-3").size());
    }
}
