/*
 * Exercises the Twitter screen against the backend's imitation of the Twitter API. The tests cover
 * listing by search and by account, opening a tweet, posting after login, paging older tweets,
 * local filtering and the error shown when the backend is down. open() returns the ListView whose
 * row shows the first seeded tweet, so each test starts with the search page loaded.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import twitter4j.Status;

public class TwitterTest extends AppTestBase {

    private ListView open() throws Exception {
        navigate("Twitter");
        return (ListView) waitForText("@maria_lopez: Open data").getParent();
    }

    @Test
    public void queriesListTweetsThatOpenAndANewTweetIsPostedAfterLoginAndConnect() throws Exception {
        ListView list = open();
        assertEquals(2, list.getCount());
        // Row 0 opens the tweet's detail, and back returns to the pager.
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitForText("Maria Lopez @maria_lopez");
        activity.onBackPressed();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        waitForText("@citytransit: Line 4 is diverted");
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(0);
        shadowOf(activity).clickMenuItem(1);
        waitUntil(() -> activity.findViewById(R.id.login_button) != null);
        type(R.id.email_edit_text, "maria@example.com");
        type(R.id.password_edit_text, "transit-10");
        click(R.id.login_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        waitUntil(() -> activity.findViewById(R.id.tweet_text) != null);
        EditText text = activity.findViewById(R.id.tweet_text);
        assertEquals("#transit ", text.getText().toString());
        text.setText("");
        // An emptied text is sent, the backend refuses a blank status, and the app shows its
        // failure alert.
        click(R.id.post_button);
        assertEquals(activity.getString(R.string.failed), waitForDialog());
        text.append("Bus stop moved to Gate B");
        click(R.id.post_button);
        waitUntil(() -> backend.get("tweets").toString().contains("Gate B"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfOlderTweetsOnly() throws Exception {
        // Adds ids 1 to 60 carrying the hashtag, so with the two seeded tweets the search has 62
        // matches.
        for (int id = 1; id <= 60; id++) {
            JsonObject tweet = new JsonObject();
            tweet.addProperty("id", id);
            tweet.addProperty("text", "Stop " + id + " #transit");
            tweet.add("user", backend.get("twitter_account"));
            backend.get("tweets").getAsJsonArray().add(tweet);
        }
        ListView list = open();
        // The first page holds 50 of the 62.
        waitUntil(() -> list.getCount() == 50);
        list.setSelection(49);
        waitUntil(() -> list.getLastVisiblePosition() == 49);
        // Robolectric does not report scroll states by itself, so the list's listener is called
        // directly as if scrolling had stopped on the last row.
        ReflectionHelpers.<AbsListView.OnScrollListener>getField(list, "mOnScrollListener").onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> list.getCount() == 62);
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((Status) list.getItemAtPosition(i)).getId());
        }
        // 62 distinct ids prove the second page repeats none of the first, even though the
        // backend's max_id bound includes the id it names.
        assertEquals(62, ids.size());
    }

    @Test
    public void theSearchTextFiltersTheLoadedTweets() throws Exception {
        ListView list = open();
        ((EditText) activity.findViewById(R.id.search_view)).setText("SLIDES");
        // The filter ignores case: "SLIDES" matches one seeded tweet.
        waitUntil(() -> list.getCount() == 1 && shown("@maria_lopez: Open data"));
        ((EditText) activity.findViewById(R.id.search_view)).setText("ferry");
        waitForText("No results found for \"ferry\"");
    }

    @Test
    public void aFailureShowsTheConnectionError() throws Exception {
        // From here every backend call answers 503.
        backend.setDown(true);
        navigate("Twitter");
        waitForText(activity.getString(R.string.no_internet_connection));
    }
}
