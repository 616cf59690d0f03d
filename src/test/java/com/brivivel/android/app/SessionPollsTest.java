/*
 * Checks the polls in a session's detail view: answering a poll, the shown count and stored vote,
 * and the dialog shown when loading fails. openNightBuses logs in, opens the sessions feature,
 * sets the backend state, and then clicks the session.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;


import java.util.Arrays;

import org.junit.Test;

public class SessionPollsTest extends AppTestBase {

    private void openNightBuses(boolean backendDown) throws Exception {
        logIn();
        navigate("Sessions");
        View session = waitForText("Night buses");
        // Setting the state after the list has loaded means only the session's own load fails.
        backend.setDown(backendDown);
        session.performClick();
    }

    @Test
    public void aSessionsPollIsAnsweredAndCounted() throws Exception {
        openNightBuses(false);
        View question = waitForText("How should night buses run?");
        ((ViewGroup) ((View) question.getParent()).findViewById(R.id.votes_group)).getChildAt(1).performClick();
        click(R.id.submit_button);
        waitForText("Every 30 minutes: 1");
        activity.onBackPressed();
        waitForText("Night buses").performClick();
        // Reopening the session shows the same count, and the backend holds one vote.
        waitForText("Every 30 minutes: 1");
        assertEquals(1, backend.get("session_polls").getAsJsonObject().getAsJsonArray("session-1").get(0)
                .getAsJsonObject().getAsJsonObject("entry").get("votes").getAsInt());
        assertEquals(Arrays.asList("feature-1", "Day 1", "session-1", null, "polls"), App.get(activity).getAppStageComponent().keenHelper().events.get(0));
    }

    @Test
    public void aFailedLoadIsTold() throws Exception {
        openNightBuses(true);
        assertEquals(activity.getString(R.string.failed), waitForDialog());
    }
}
