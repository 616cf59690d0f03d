package com.brivivel.android.app.providers.timeline;

/**
 * What the user did on the timeline's cards, kept on this device while the app runs.
 */
public class LocalTimelineManager {
}
