/*
 * Base for Robolectric UI tests. Before each test, it starts a local backend on the port taken
 * from the app's base URL and builds a visible BaseActivity. Its helpers poll the main looper
 * until a condition holds, and they find views by id or by visible text. Tests can then log in,
 * navigate, click and read dialogs against real requests.
 */
package com.brivivel.android.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.activities.BaseActivity;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;

import backend.BackendServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;
    protected BaseActivity activity;

    @Before
    public void startApp() throws Exception {
        // The backend must listen on the same port as the rpc_base_url resource, so that the app's
        // requests reach it.
        String url = RuntimeEnvironment.getApplication().getString(R.string.rpc_base_url);
        backend = BackendServer.start(Uri.parse(url).getPort());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
    }

    @After
    public void settle() {
        // Runs any tasks still queued on the main looper, so work posted by the test finishes
        // before teardown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 seconds. Each round moves the looper's clock forward by 50 ms, checks the
     * condition, then sleeps 10 ms of real time so background work such as network calls can
     * progress. It fails the test when time runs out.
     */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Waits for the login button to appear before typing, and for it to disappear as the sign that
     * login finished.
     */
    protected void logIn() throws Exception {
        activity.switchContent(new LoginFragment());
        waitUntil(() -> activity.findViewById(R.id.login_button) != null);
        type(R.id.email_edit_text, "maria@example.com");
        type(R.id.password_edit_text, "transit-10");
        click(R.id.login_button);
        waitUntil(() -> activity.findViewById(R.id.login_button) == null);
    }

    /**
     * Matches an item whose value equals the title exactly, and clicks it with a null view. It
     * fails when no item matches.
     */
    protected void navigate(String title) {
        ListView list = activity.findViewById(R.id.navigation_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no navigation entry " + title);
    }

    protected void click(int id) throws Exception {
        waitUntil(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
    }

    /**
     * Does not wait: the field must already be on screen.
     */
    protected void type(int id, String text) {
        ((FloatLabelEditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the message text of the latest dialog once it is showing.
     */
    protected String waitForDialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected TextView waitForText(String text) throws Exception {
        // A one-element array lets the lambda store the match, since lambdas can only capture
        // effectively final locals.
        TextView[] found = new TextView[1];
        waitUntil(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    protected boolean shown(String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Searches depth first and returns the first match in child order. Views that are not VISIBLE
     * are skipped together with all their children. Matching is by substring, not by whole text.
     */
    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
