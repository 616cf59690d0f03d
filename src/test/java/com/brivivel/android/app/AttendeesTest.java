/*
 * Drives the attendees screen end to end: the people list, the points leaderboard, search, the
 * network and interest filter, favorites, and recovery when the backend is switched off. Each test
 * starts from navigation, acts on views by id or by visible text, and polls until the expected
 * names are shown and the others are not. Outages are switched on and off with setDown, and the
 * error view is checked through errorShown.
 */
package com.brivivel.android.app;

import android.widget.EditText;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;

import java.util.Collections;

import org.junit.Test;

public class AttendeesTest extends AppTestBase {

    /**
     * isShown is true only when the view and all of its ancestors are visible, so a hidden error
     * container counts as not shown.
     */
    private boolean errorShown() {
        return activity.findViewById(R.id.error_layout).isShown();
    }

    @Test
    public void peopleTabListsTheAttendeesAndSignUpOpensLogin() throws Exception {
        navigate("Attendees");
        waitUntil(() -> shown("Ana Silva") && shown("Ken Adams") && shown("Maria Lopez"));
        click(R.id.sign_up_button);
        waitUntil(() -> activity.findViewById(R.id.login_button) != null);
    }

    @Test
    public void hostSwitchesTabsSearchesAndShowsFavorites() throws Exception {
        logIn();
        navigate("Attendees");
        click(R.id.leaderboard_header);
        waitForText("1. Ken Adams");
        click(R.id.people_header);
        click(R.id.search);
        ((EditText) activity.findViewById(R.id.search_edit)).setText("ana");
        waitUntil(() -> shown("Ana Silva") && !shown("Ken Adams") && !shown("Maria Lopez"));
        // A second click on the search toggle closes search, and the full list returns.
        click(R.id.search);
        waitForText("Maria Lopez");
        click(R.id.fab);
        waitUntil(() -> shown("Ken Adams") && !shown("Ana Silva") && !shown("Maria Lopez"));
    }

    @Test
    public void leaderboardRanksByPoints() throws Exception {
        navigate("Attendees");
        click(R.id.leaderboard_header);
        // Ranks run from the highest points down, 250 then 120 then 80, and each entry is prefixed
        // with its position.
        waitUntil(() -> shown("1. Ken Adams · 250 points") && shown("2. Maria Lopez · 120") && shown("3. Ana Silva · 80"));
    }

    @Test
    public void filterNarrowsByNetworkAndInterestAndResetClears() throws Exception {
        navigate("Attendees");
        click(R.id.title_layout);
        click(R.id.twitter_checkbox);
        click(R.id.apply_button);
        waitUntil(() -> shown("Maria Lopez") && !shown("Ken Adams") && !shown("Ana Silva"));
        click(R.id.reset_button);
        waitForText("Ken Adams");
        waitForText("Data").performClick();
        click(R.id.apply_button);
        waitUntil(() -> shown("Ana Silva") && !shown("Ken Adams") && !shown("Maria Lopez"));
    }

    @Test
    public void aCachedListShowsWhileTheBackendIsStoppedAndRetryRecovers() throws Exception {
        // The cached attendee has only a name and the cache holds one entry, so a later count of 3
        // shows that the fresh backend list replaced it.
        Attendee cached = new Attendee();
        cached.name = "Ana Silva";
        Persister persister = new Persister(activity);
        persister.save(Collections.singletonList(cached));
        backend.setDown(true);
        navigate("Attendees");
        // With the backend down, the cached entry and the error show together.
        waitUntil(() -> shown("Ana Silva") && errorShown());
        backend.setDown(false);
        click(R.id.retry);
        waitUntil(() -> shown("Ken Adams") && persister.load().size() == 3 && !errorShown());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() throws Exception {
        backend.setDown(true);
        navigate("Attendees");
        click(R.id.leaderboard_header);
        // The leaderboard also shows the error and no entries when its load fails.
        waitUntil(() -> errorShown() && !shown("Ken Adams"));
        backend.setDown(false);
        click(R.id.retry);
        waitUntil(() -> shown("1. Ken Adams") && !errorShown());
    }
}
