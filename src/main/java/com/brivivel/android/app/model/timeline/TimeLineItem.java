/*
 * Base of the post, photo and poll timeline items, with a Gson deserializer that picks the
 * subclass from the JSON type field.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class TimeLineItem {

    /**
     * Filled once in the static block; keys must match the type values in the JSON exactly.
     */
    private static final Map<String, Class<? extends TimeLineItem>> TYPES = new HashMap<>();

    static {
        TYPES.put("post", PostTimeLineItem.class);
        TYPES.put("photo", PhotoTimeLineItem.class);
        TYPES.put("poll", QuickPollTimeLineItem.class);
    }

    public String id;
    public String author;

    public static class Deserializer implements JsonDeserializer<TimeLineItem> {
        @Override
        public TimeLineItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Class<? extends TimeLineItem> type = TYPES.get(json.getAsJsonObject().get("type").getAsString());
            // An unknown type gives null instead of an item; known types are parsed as their
            // subclass, e.g. type "photo" into PhotoTimeLineItem.
            return type == null ? null : context.deserialize(json, type);
        }
    }
}
