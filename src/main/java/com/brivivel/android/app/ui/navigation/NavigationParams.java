/*
 * Describes a navigation target as a content kind plus an untyped parameter. fromObjectItem builds
 * one from a bookmarked item.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.items.Place;

public interface NavigationParams {
    ContentTypes contentType();

    Object contentParams();

    /**
     * A GuideItem or Place yields FEATURE with its feature id as a String parameter. Any other
     * item, or a null feature id, yields null, so callers must check for null.
     */
    static NavigationParams fromObjectItem(Bookmarkable item) {
        String featureId = item instanceof GuideItem ? ((GuideItem) item).getFeatureId()
                : item instanceof Place ? ((Place) item).featureId : null;
        return featureId == null ? null : new NavigationParams() {
            @Override
            public ContentTypes contentType() {
                return ContentTypes.FEATURE;
            }

            @Override
            public Object contentParams() {
                return featureId;
            }
        };
    }
}
