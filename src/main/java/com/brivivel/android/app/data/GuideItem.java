/*
 * Plain holder of four strings exposed through getters. id and name satisfy Bookmarkable, and
 * nothing here sets or validates them.
 */
package com.brivivel.android.app.data;

public class GuideItem implements Bookmarkable {
    String featureId, type, id, name;

    public String getFeatureId() {
        return featureId;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
