package com.github.florent37.camerafragment.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the camera library's preview frame (not served here): a plain FrameLayout. */
public class AspectFrameLayout extends FrameLayout {

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
