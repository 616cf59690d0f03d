package com.brivivel.android.app.providers.timeline;

import java.util.HashMap;
import java.util.Map;

/**
 * What the user did on the timeline's cards, kept on this device while the app runs.
 */
public class LocalTimelineManager {

    private final Map<String, Object> customStore = new HashMap<>();

    public Map<String, Object> getCustomStore() {
        return customStore;
    }
}
