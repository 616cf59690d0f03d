/*
 * Tests notes: writing, sharing and deleting from the list, and a single note's time, text,
 * attendee tag, sharing, editing and tag dialog. Saves are checked in the backend's briefcases
 * JSON, shares through the chooser intent the activity starts, and tag behaviour through the
 * attendees state held by the open fragment. open logs in and opens a note, then waits for its
 * time view; save waits until the editor has closed.
 */
package com.brivivel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.brivivel.android.app.data.reductor.Attendees;
import com.f.a.e_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class NotesTest extends AppTestBase {

    private void open(String note) throws Exception {
        logIn();
        navigate("Notes");
        waitForText(note).performClick();
        waitUntil(() -> activity.findViewById(R.id.note_time) != null);
    }

    private Attendees.State waitForAttendees() throws Exception {
        // The open fragment's private attendeesCursor field is read by reflection. The test waits
        // until the state it returns has a non-null attendees list, then returns that same state
        // object so a test can edit it.
        e_2<Attendees.State> cursor = ReflectionHelpers.getField(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame), "attendeesCursor");
        waitUntil(() -> cursor.a().attendees != null);
        return cursor.a();
    }

    private int tags() {
        return ((ViewGroup) activity.findViewById(R.id.note_tag_container)).getChildCount();
    }

    private void save(String text) throws Exception {
        waitUntil(() -> activity.findViewById(R.id.first_field) != null);
        type(R.id.first_field, text);
        click(R.id.save_button);
        // The editor counts as closed once the first field has left the view tree.
        waitUntil(() -> activity.findViewById(R.id.first_field) == null);
    }

    private String shared() {
        // The started intent is a chooser, so the shared text sits in the intent passed as its
        // EXTRA_INTENT extra.
        return shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    private boolean stored(String text) {
        // Matches the text anywhere in the serialized briefcases JSON.
        return backend.get("briefcases").toString().contains(text);
    }

    @Test
    public void theListWritesSharesAndDeletesANote() throws Exception {
        logIn();
        navigate("Notes");
        click(R.id.fab);
        save("Ride the night bus");
        // The long click exposes the share and delete buttons used below.
        waitForText("Ride the night bus").performLongClick();
        assertTrue(stored("Ride the night bus"));
        click(R.id.note_share);
        // The shared text ends with a line break followed by the note body.
        assertTrue(shared().endsWith("\nRide the night bus"));
        click(R.id.note_delete);
        // Deleting removes the note both from the screen and from the backend.
        waitUntil(() -> !shown("Ride the") && !stored("Ride the"));
    }

    @Test
    public void aNoteShowsTimeTextAndTagAndIsSharedAndEdited() throws Exception {
        open("Ask Ken");
        // toBlocking().first() waits for the reload's first value before the date is checked.
        activity.getBriefcaseHelper().reload().toBlocking().first();
        waitForText("14 May 2026");
        // The note carries exactly one attendee tag.
        assertEquals(1, tags());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        assertTrue(shared().endsWith("\nAsk Ken about the night bus data"));
        shadowOf(activity).clickMenuItem(R.id.menu_edit);
        waitUntil(() -> activity.findViewById(R.id.note_time) == null && shown("Ask Ken about the night bus data"));
        save("Ask Ken about buses");
        waitUntil(() -> shown("Ask Ken about buses") && stored("Ask Ken about buses"));
        waitForAttendees();
        waitForText("Ken Adams").performClick();
        // Clicking the attendee tag shows a dialog with that attendee's points and interest.
        assertEquals("250 points · Design", waitForDialog());
    }

    @Test
    public void aNoteWithoutTargetHasNoTag() throws Exception {
        open("Bring the printed slides");
        waitForText("15 May 2026");
        // A note with no target shows no tags.
        assertEquals(0, tags());
    }

    @Test
    public void aTagOfAnUnknownAttendeeOpensNothing() throws Exception {
        open("Lunch with Lee");
        Attendees.State state = waitForAttendees();
        waitForText("Lee Park").performClick();
        // After the first click, the list is set to null in the fragment's shared state, so the
        // second click meets a missing list.
        state.attendees = null;
        waitForText("Lee Park").performClick();
        settle();
        // Neither click opened a dialog, neither the one with an unknown attendee nor the one with
        // no list.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
