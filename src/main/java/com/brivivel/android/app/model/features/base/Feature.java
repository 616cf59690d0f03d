/*
 * Feature record with package-private id, name and type read through accessors, and public lists
 * of items, places and queries.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;
import java.util.List;

public class Feature {
    String id, name, type;
    /**
     * The lists start empty rather than null.
     */
    public List<GuideItem> items = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<String> queries = new ArrayList<>();

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String type() {
        return type;
    }
}
