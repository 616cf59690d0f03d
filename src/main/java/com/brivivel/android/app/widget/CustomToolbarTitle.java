/*
 * Declares a toolbar title view that only passes its XML attributes to TextView.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomToolbarTitle extends TextView {
    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
