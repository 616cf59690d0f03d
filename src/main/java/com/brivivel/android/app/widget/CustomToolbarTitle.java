package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title text in a screen's own toolbar.
 */
public class CustomToolbarTitle extends TextView {
    public CustomToolbarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
