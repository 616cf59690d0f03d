/*
 * Drives the timeline screen against the in-memory backend and checks poll, photo and event cards.
 * Each test finds a card through card(), which climbs from the view showing a text up to the
 * RecyclerView's item, then acts only on that item's views. poll() reads the poll as the backend
 * stored it, so a test can check what the server recorded and not only what the card shows. The
 * poll tests log in first and find the encore question at timeline position 3.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen lets the RecyclerView lay out the cards these tests look for without any
 * scrolling.
 */
@Config(qualifiers = "h2000dp")
public class TimelineCardsTest extends AppTestBase {

    private static final String POLL = "Which talk should get an encore?";

    /**
     * Stops at the direct child of the RecyclerView, so findViewById on the result searches this
     * card alone and never a neighbouring card that reuses the same ids.
     */
    private View card(String text) throws Exception {
        View view = waitForText(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private JsonObject poll(int index) {
        return backend.get("timeline").getAsJsonArray().get(index).getAsJsonObject().getAsJsonObject("entry");
    }

    private View pick(String question, int option) throws Exception {
        View card = card(question);
        ((ViewGroup) card.findViewById(R.id.votes_group)).getChildAt(option).performClick();
        return card;
    }

    @Test
    public void aVoteCountsAndTheCardShowsTheTally() throws Exception {
        logIn();
        View card = card(POLL);
        // Submit stays disabled until an option is picked.
        assertFalse(card.findViewById(R.id.submit_button).isEnabled());
        pick(POLL, 0);
        // Picking a second option must uncheck the first, as the next two asserts show.
        pick(POLL, 1);
        ViewGroup options = card.findViewById(R.id.votes_group);
        assertFalse(((Checkable) options.getChildAt(0)).isChecked());
        assertTrue(((Checkable) options.getChildAt(1)).isChecked());
        card.findViewById(R.id.submit_button).performClick();
        waitForText("Open data for cities: 3");
        // The second button is stored under stat key "2", which ends at 3, and the poll's total
        // goes from its seed value of 5 to 6, the "6 votes" checked next.
        assertEquals(3, poll(3).getAsJsonObject("stat").get("2").getAsInt());
        assertTrue(shown("6 votes"));

        // The poll at timeline position 4 answers a vote with the congratulation text instead of a
        // tally.
        pick("Would you come back next year?", 0).findViewById(R.id.submit_button).performClick();
        waitForText(activity.getString(R.string.poll_congrats));
        assertEquals(1, poll(4).getAsJsonObject("stat").get("1").getAsInt());
    }

    @Test
    public void offlineSubmitShowsTheAlertAndSendsNothing() throws Exception {
        logIn();
        // With no active network the app must refuse before calling the backend, so the stored
        // total stays at its seed value of 5.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pick(POLL, 1).findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), waitForDialog());
        assertEquals(5, poll(3).get("votes").getAsInt());
    }

    @Test
    public void aFailedVoteShowsAnAlertAndLeavesTheCard() throws Exception {
        logIn();
        card(POLL);
        // The card is rendered first, so deleting the poll from the backend afterwards makes the
        // vote call fail while the card is still on screen.
        backend.get("timeline").getAsJsonArray().remove(3);
        pick(POLL, 2).findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.failed), waitForDialog());
        // No tally was drawn, so no text containing "votes" appears.
        assertFalse(shown("votes"));
    }

    @Test
    public void aPhotoCardShowsItsPictureAndExpandsItsText() throws Exception {
        View card = card("Hall A is set up");
        ImageView photo = card.findViewById(R.id.photo);
        waitUntil(() -> photo.getDrawable() != null);
        // 64 is the width of the picture the backend serves for this card.
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, card.findViewById(R.id.retry_holder).getVisibility());
        card.findViewById(R.id.expandable_layout_show_more).performClick();
        assertEquals(Integer.MAX_VALUE, ((TextView) card.findViewById(R.id.message_text_view)).getMaxLines());
    }

    @Test
    public void theEventCardShowsTheEventAndExpands() throws Exception {
        navigate(activity.getString(R.string.event_info));
        View card = card("City Transit Summit 2026");
        assertTrue(shown("14-15 May 2026") && shown("Harbour Convention Centre") && shown("12 Quay Street"));
        TextView description = card.findViewById(R.id.expandable_text);
        assertEquals(4, description.getMaxLines());
        card.findViewById(R.id.description_container).performClick();
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
    }
}
