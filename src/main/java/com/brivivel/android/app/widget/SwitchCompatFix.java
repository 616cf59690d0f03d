/*
 * Declares a SwitchCompat that can change its checked state without telling its listener.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

public class SwitchCompatFix extends SwitchCompat {
    /**
     * Keeps a copy of the listener so it can be put back after a silent change.
     */
    private OnCheckedChangeListener listener;

    public SwitchCompatFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * With notify false, the listener is removed for the one setChecked call and then restored.
     * The super setter is called directly so the stored field is never overwritten with null.
     */
    public void setChecked(boolean checked, boolean notify) {
        super.setOnCheckedChangeListener(notify ? listener : null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
