package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

/**
 * An EditText, its child in the layout, whose hint floats above it as a label once text is typed.
 */
public class FloatLabelEditText extends TextInputLayout {

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return getEditText().getText().toString().trim();
    }

    public void setText(CharSequence text) {
        getEditText().setText(text);
    }
}
