package com.brivivel.android.app.keen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the analytics service: keeps each event in events, sends nothing. */
public class KeenHelper {
    public final List<List<String>> events = new ArrayList<>();

    public void reportObjectDetails(String featureId, String type, String id, String queryId, String source) {
        events.add(Arrays.asList(featureId, type, id, queryId, source));
    }
}
