/*
 * Declares an image button with a checked flag for Checkable.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.widget.Checkable;

public class ToggleImageButton extends AppCompatImageButton implements Checkable {

    /**
     * The checked state lives only in this field; setChecked and toggle just write it.
     */
    private boolean checked;

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }
}
