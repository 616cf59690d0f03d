/*
 * Tints every menu icon in the given colour.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class MenuTint {

    public static void colorIcons(Context context, Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Items with no icon are skipped. tintedDrawable mutates each icon, so the same
            // drawable resource used elsewhere keeps its colour.
            if (item.getIcon() != null) {
                item.setIcon(Utils.tintedDrawable(item.getIcon(), color));
            }
        }
    }
}
