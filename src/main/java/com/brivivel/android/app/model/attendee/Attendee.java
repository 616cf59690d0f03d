/*
 * Attendee record usable as a bookmark, exposing its id and name through the Bookmarkable getters.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Bookmarkable;

import java.util.ArrayList;
import java.util.List;

public class Attendee implements Bookmarkable {
    String id;
    public String name;
    public int points;
    public boolean favorite;
    /**
     * Both lists start empty instead of null.
     */
    public List<String> social = new ArrayList<>(), interests = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
