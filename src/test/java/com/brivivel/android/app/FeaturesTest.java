/*
 * Checks the configurable feature screens: a sessions list with day sections and a favorites
 * button, the link from a tagged note into its feature, removal of a feature through the backend
 * config, a search with no match, and the map feature's map and list pages. The toolbar title and
 * visible texts confirm which screen is open. Tracked events are read from the component's
 * keenHelper.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.brivivel.android.app.widget.NonSwipeableViewPager;

import java.util.Arrays;

import org.junit.Test;

public class FeaturesTest extends AppTestBase {

    private void openSessions() throws Exception {
        navigate("Sessions");
        waitForText("Night buses");
        // The toolbar title must match the feature that was opened from the navigation.
        assertEquals("Sessions", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void aFeatureShowsItsItemsAndItsFabOpensItsFavoritesAndNotes() throws Exception {
        logIn();
        openSessions();
        waitForText("Open data for cities");
        // The section header must read the first day for the items at the top.
        waitUntil(() -> "Day 1".equals(((TextView) activity.findViewById(R.id.section_title)).getText().toString()));
        click(R.id.fab);
        waitForText("Favorites");
        waitForText("Night buses");
    }

    @Test
    public void aNoteTaggedWithAnItemOpensItsFeature() throws Exception {
        logIn();
        navigate("Notes");
        waitForText("Sit near the front").performClick();
        waitForText("Night buses").performClick();
        waitForText("Transit in stages");
        // The first tracked event holds the feature id, the section, the item id, a null field,
        // and the source screen, here notes.
        assertEquals(Arrays.asList("feature-1", "Day 1", "session-1", null, "notes"), App.get(activity).getAppStageComponent().keenHelper().events.get(0));
    }

    @Test
    public void aFeatureDroppedFromTheConfigReturnsToTheTimeline() throws Exception {
        openSessions();
        // Removing the first feature from the stored config and reloading the provider closes the
        // open screen, and the app falls back to the timeline.
        backend.get("config").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("features").remove(0);
        App.get(activity).getAppStageComponent().appConfigsProvider().reload();
        waitForText("Welcome to the conference!");
    }

    @Test
    public void aSearchWithNoMatchShowsThePlaceholder() throws Exception {
        openSessions();
        shadowOf(activity).clickMenuItem(R.id.search);
        ((TextView) activity.findViewById(R.id.search_view)).setText("ferry");
        waitForText("No results found for \"ferry\"");
        // The matching entry is hidden while the placeholder shows.
        assertEquals(false, shown("Night buses"));
    }

    @Test
    public void theMapFeatureFlipsBetweenMapAndList() throws Exception {
        navigate("Venue map");
        // The pager is found from the root of the view that shows the map tab's label; page 0
        // holds the map and page 1 the list.
        NonSwipeableViewPager pager = waitForText("Map").getRootView().findViewById(R.id.pager);
        click(R.id.list_button);
        assertEquals(1, pager.getCurrentItem());
        waitForText("Coffee corner");
        click(R.id.map_button);
        assertEquals(0, pager.getCurrentItem());
    }
}
