/*
 * Config payload whose data lists features, searchable by id.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

public class AppStageConfig {
    public Data data;

    public static class Data {
        public List<Feature> features;

        public Feature getFeatureById(String id) {
            // Linear scan returning the first feature whose id equals the argument, or null if
            // none does.
            for (Feature feature : features) {
                if (feature.id().equals(id)) {
                    return feature;
                }
            }
            return null;
        }
    }
}
