/*
 * Colors keeps three hex color strings, with defaults, and converts each to a packed ARGB int on
 * every call through Color.parseColor. parseColor throws IllegalArgumentException for a string it
 * cannot parse.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.graphics.Color;

public final class AppearanceSettings {

    private AppearanceSettings() {
    }

    public static final class Colors {
        String text = "#FFFFFF";
        String background = "#1565C0";
        String foreground = "#FFFFFF";

        public int text() {
            return Color.parseColor(text);
        }

        public int background() {
            return Color.parseColor(background);
        }

        public int foreground() {
            return Color.parseColor(foreground);
        }
    }
}
