/*
 * Saved item whose target JSON is turned into a typed bookmark by getTarget.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Place;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Briefcase {
    public String id;
    String targetType;
    JsonObject target;

    public Bookmarkable getTarget() {
        // targetType "attendee", "place" or "guide" picks Attendee, Place or GuideItem; any other
        // value, including null, gives null without parsing.
        Class<? extends Bookmarkable> type = "attendee".equals(targetType) ? Attendee.class
                : "place".equals(targetType) ? Place.class : "guide".equals(targetType) ? GuideItem.class : null;
        return type == null ? null : new Gson().fromJson(target, type);
    }

    public String getFeatureId() {
        // Null when there is no target or it has no featureId key.
        return target != null && target.has("featureId") ? target.get("featureId").getAsString() : null;
    }
}
