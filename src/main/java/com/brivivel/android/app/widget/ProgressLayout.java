/*
 * Declares a FrameLayout that shows one of three states: its own content, a centred spinner, or a
 * centred error text. The constructor adds the spinner and error view as its own children.
 * switchState then shows or hides every child by state.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressLayout extends FrameLayout {

    public enum State { CONTENT, PROGRESS, ERROR }

    private final ProgressBar progress;
    private final TextView error;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        error = new TextView(context);
        error.setGravity(Gravity.CENTER);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(error, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts in CONTENT, so the spinner and error view are hidden until a state change asks
        // for them.
        switchState(State.CONTENT);
    }

    public void switchState(State state) {
        switchState(state, null);
    }

    /**
     * Any child that is neither the spinner nor the error view counts as content. The message is
     * always set, so the one-argument form clears any earlier error text with null.
     */
    public void switchState(State state, String message) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == progress ? state == State.PROGRESS
                    : child == error ? state == State.ERROR : state == State.CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
        error.setText(message);
    }
}
