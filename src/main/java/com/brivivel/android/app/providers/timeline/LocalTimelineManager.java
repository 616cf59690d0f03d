/*
 * Holds a mutable map in which callers store arbitrary objects under string keys.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.HashMap;
import java.util.Map;

public class LocalTimelineManager {

    private final Map<String, Object> customStore = new HashMap<>();

    /**
     * Returns the live map, so changes made through it are seen by every holder of this manager.
     */
    public Map<String, Object> getCustomStore() {
        return customStore;
    }
}
