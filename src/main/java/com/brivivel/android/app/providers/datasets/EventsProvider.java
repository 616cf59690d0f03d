package com.brivivel.android.app.providers.datasets;

/**
 * The events of this app.
 */
public class EventsProvider {
}
