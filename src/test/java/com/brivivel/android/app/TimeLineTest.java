/*
 * Checks that the timeline shows the backend's posts and that the show-more control expands a long
 * post.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class TimeLineTest extends AppTestBase {

    @Test
    public void homeShowsTheBackendsPosts() throws Exception {
        waitForText("Welcome to the conference!");
        waitForText("Maria Lopez");
    }

    @Test
    public void showMoreExpandsALongPost() throws Exception {
        TextView message = waitForText("Notes from the opening keynote");
        // A long post starts clamped to 4 lines.
        assertEquals(4, message.getMaxLines());
        // The card is the message's grandparent, and it holds the show-more control.
        View card = (View) message.getParent().getParent();
        card.findViewById(R.id.expandable_layout_show_more).performClick();
        // Show more lifts the line limit and hides the hidden layout.
        assertEquals(Integer.MAX_VALUE, message.getMaxLines());
        assertEquals(View.GONE, card.findViewById(R.id.hidden_layout).getVisibility());
    }
}
