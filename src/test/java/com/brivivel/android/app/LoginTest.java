/*
 * Covers login, sign-up and verification through the login screen that is reached from the
 * timeline's profile card. Success is judged by the backend's session value, which holds the
 * logged-in profile id and stays null after a refused attempt. A private event is simulated by
 * setting the access-code flag in the backend settings and reloading the settings provider before
 * the screen opens.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.google.gson.JsonObject;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    private void openLogin() throws Exception {
        // The profile card shows only while no one is logged in.
        waitForText("Create a profile to post");
        click(R.id.create_profile_button);
        waitUntil(() -> activity.findViewById(R.id.login_button) != null);
    }

    @Test
    public void loginCardOpensLoginAndASeededUserLogsIn() throws Exception {
        openLogin();
        type(R.id.email_edit_text, "maria@example.com");
        type(R.id.password_edit_text, "transit-10");
        click(R.id.login_button);
        waitForText("Welcome to the conference!");
        waitUntil(() -> !shown("Create a profile to post"));
        // The session holds the id of the seeded profile.
        assertEquals("profile-1", backend.get("session").getAsString());
    }

    @Test
    public void wrongPasswordShowsAnError() throws Exception {
        openLogin();
        type(R.id.email_edit_text, "maria@example.com");
        type(R.id.password_edit_text, "wrong");
        click(R.id.login_button);
        // A wrong password produces a dialog with the login_failed text and creates no session.
        assertEquals(activity.getString(R.string.login_failed), waitForDialog());
        assertNull(backend.get("session"));
    }

    @Test
    public void aMissingFieldIsMarkedAndNothingIsSent() throws Exception {
        openLogin();
        type(R.id.email_edit_text, "maria@example.com");
        click(R.id.login_button);
        FloatLabelEditText password = activity.findViewById(R.id.password_edit_text);
        // A missing password marks the field with the required error, and the session stays null.
        assertEquals(activity.getString(R.string.required), password.getError());
        assertNull(backend.get("session"));
    }

    @Test
    public void aPrivateEventAsksForItsAccessCode() throws Exception {
        backend.get("settings").getAsJsonObject().getAsJsonObject("access").addProperty("access_code_required", true);
        // The reload runs before openLogin, so the screen opens with the flag already set and
        // shows the code field.
        App.get(activity).getAppStageComponent().appSettingsProvider().reload();
        openLogin();
        waitUntil(() -> activity.findViewById(R.id.access_code_layout).isShown());
        type(R.id.email_edit_text, "maria@example.com");
        type(R.id.password_edit_text, "transit-10");
        type(R.id.access_code, "WRONG");
        click(R.id.login_button);
        // A wrong code fails the same way as a wrong password; the form is then retried with the
        // right code.
        assertEquals(activity.getString(R.string.login_failed), waitForDialog());
        type(R.id.access_code, "HALL-A-2026");
        click(R.id.login_button);
        waitUntil(() -> backend.get("session") != null);
    }

    @Test
    public void aNewProfileSignsUpAndIsVerified() throws Exception {
        openLogin();
        // This switch turns the screen from login to sign-up.
        click(R.id.switch_action_container);
        type(R.id.email_edit_text, "sam@example.com");
        type(R.id.password_edit_text, "secret");
        click(R.id.login_button);
        waitUntil(() -> activity.findViewById(R.id.verify_button) != null);
        // The new profile comes after the seeded one at index 0, so it is read at index 1, and its
        // verification code is taken from that backend record.
        JsonObject profile = backend.get("profiles").getAsJsonArray().get(1).getAsJsonObject();
        type(R.id.verification_code, profile.get("verification_code").getAsString());
        click(R.id.verify_button);
        waitForText("Welcome to the conference!");
        // The test holds a reference to the backend's JSON object, so the verified flag reflects
        // the update made by the verify call.
        assertTrue(profile.get("verified").getAsBoolean());
    }
}
