/*
 * Place record with public fields, also usable as a bookmark through getId and getName.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.data.Bookmarkable;

public class Place implements Bookmarkable {
    public String featureId, type, id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
