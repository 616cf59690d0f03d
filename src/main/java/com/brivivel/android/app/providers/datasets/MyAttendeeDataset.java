package com.brivivel.android.app.providers.datasets;

/**
 * The logged-in user as an attendee of the event.
 */
public class MyAttendeeDataset {
}
