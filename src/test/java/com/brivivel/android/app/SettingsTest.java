/*
 * Drives the settings screens against the first seeded backend profile: the messaging switch and
 * its failure, email and password changes, notification switches, the device list, profile
 * editing, the policy links and logout. Stored values are read straight from that profile's JSON,
 * so each test checks both what the screen shows and what was saved. openSettings can log in first
 * and then waits for a freshly built settings screen; fill types into two fields and saves.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.widget.SwitchCompatFix;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SettingsTest extends AppTestBase {

    private JsonObject maria() {
        return backend.get("profiles").getAsJsonArray().get(0).getAsJsonObject();
    }

    private String stored(String key) {
        // String.valueOf on a JsonElement gives its JSON text, so a stored string true reads as
        // "\"true\"" with its quotes, while a missing key gives null and reads as "null".
        return String.valueOf(maria().getAsJsonObject("settings").get(key));
    }

    private View v(int id) {
        return activity.findViewById(id);
    }

    private boolean on(int id) {
        return ((SwitchCompatFix) v(id)).isChecked();
    }

    private void openSettings(boolean logIn) throws Exception {
        if (logIn) {
            logIn();
        }
        // The logout view from any earlier screen is kept, and the wait needs a different
        // instance, so a reopen is not satisfied by the screen that is already showing.
        View old = v(R.id.logout);
        navigate("Settings");
        waitUntil(() -> v(R.id.logout) != old && v(R.id.profile_email_edit_settings).isShown());
    }

    private void fill(String first, String second) throws Exception {
        waitUntil(() -> v(R.id.first_field) != null);
        type(R.id.first_field, first);
        type(R.id.second_field, second);
        click(R.id.save_button);
    }

    @Test
    public void switchIsStoredAndShownOnReopenPagesOpenAndLogoutLogsOut() throws Exception {
        openSettings(true);
        ((TextView) v(R.id.profile_email_edit_settings)).setText("");
        click(R.id.private_messages_switch);
        waitForText("Change email");
        // The switch stores disable_messaging as a string, so turning messaging off stores true.
        assertEquals("\"true\"", stored("disable_messaging"));
        openSettings(false);
        // On reopen, the switch is built from the stored value and shows messaging as off.
        assertFalse(on(R.id.private_messages_switch));
        click(R.id.privacy_policy);
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.terms_of_services);
        assertEquals("https://example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.logout);
        waitForText("Create a profile to post");
        // Logout clears the backend session.
        assertNull(backend.get("session"));
    }

    @Test
    public void aFailedSettingsCallIsLoggedAndTurnsTheSwitchBack() throws Exception {
        openSettings(true);
        // Changing the profile id makes this profile's settings call fail.
        maria().addProperty("id", "gone");
        click(R.id.private_messages_switch);
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("disable messages error")));
        // After the failure, the switch returns to on and nothing is stored, so the screen and the
        // backend agree.
        waitUntil(() -> on(R.id.private_messages_switch));
        assertEquals("null", stored("disable_messaging"));
    }

    @Test
    public void emailIsAddedAndPasswordChanged() throws Exception {
        // Without a stored email, the screen offers Add email and hides the password field.
        maria().getAsJsonObject("social").remove("brivivel");
        openSettings(true);
        assertFalse(v(R.id.profile_password_edit_settings).isShown());
        waitForText("Add email").performClick();
        fill("maria@new.example", "metro-20");
        waitForText("Change password").performClick();
        // The password change uses the password set in the previous step as the current one and
        // then gives the next one.
        fill("metro-20", "metro-30");
        waitUntil(() -> "metro-30".equals(maria().get("password").getAsString()));
        assertEquals("maria@new.example", maria().getAsJsonObject("social").get("brivivel").getAsString());
    }

    @Test
    public void notificationSwitchesAreStoredAndShownOnReopen() throws Exception {
        openSettings(true);
        click(R.id.notifications_settings);
        waitUntil(() -> v(R.id.sounds_switch) != null && on(R.id.sounds_switch));
        click(R.id.push_notifications_switch);
        // Push and sound settings are stored under disable_ keys in the backend.
        waitUntil(() -> stored("disable_push").equals("\"true\""));
        click(R.id.sounds_switch);
        // The sound setting is also kept on the device in shared preferences.
        waitUntil(() -> !soundEnabled());
        assertEquals("\"true\"", stored("disable_sounds"));
        click(R.id.sounds_switch);
        waitUntil(this::soundEnabled);
        activity.onBackPressed();
        click(R.id.notifications_settings);
        // After going back and reopening, sound is on again and push stays off.
        waitUntil(() -> v(R.id.sounds_switch) != null && on(R.id.sounds_switch) && !on(R.id.push_notifications_switch));
    }

    private boolean soundEnabled() {
        // Preferences are read from the file named after the package, where mode 0 is
        // MODE_PRIVATE, under SETTINGS_SOUND_ENABLED; a missing key counts as enabled.
        return activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("SETTINGS_SOUND_ENABLED", true);
    }

    @Test
    public void aDeviceIsListedAndRemoved() throws Exception {
        openSettings(true);
        click(R.id.device_manage);
        TextView tablet = waitForText("Maria's tablet");
        ((ListView) tablet.getParent()).performItemClick(tablet, 1, 0);
        waitUntil(() -> !shown("Maria's tablet") && shown("Maria's phone"));
        assertEquals(1, backend.get("devices").getAsJsonObject().getAsJsonArray("profile-1").size());
    }

    @Test
    public void editProfileSavesNameAndCompany() throws Exception {
        openSettings(true);
        click(R.id.profile_edit_settings);
        waitForText("Linked accounts: brivivel");
        waitForText("Maria Lopez");
        fill("Maria L. Lopez", "Transit Lab");
        // Waiting for the company key makes sure the save reached the backend before name and
        // company are compared.
        waitUntil(() -> maria().has("company"));
        assertEquals("Maria L. Lopez", maria().get("name").getAsString());
        assertEquals("Transit Lab", maria().get("company").getAsString());
    }
}
