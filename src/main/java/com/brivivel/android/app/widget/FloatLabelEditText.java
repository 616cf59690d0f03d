/*
 * Declares a TextInputLayout that reads and writes its inner EditText as plain strings.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

public class FloatLabelEditText extends TextInputLayout {

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Trims spaces from both ends. The layout must hold an EditText, because getEditText is not
     * checked for null.
     */
    public String getText() {
        return getEditText().getText().toString().trim();
    }

    public void setText(CharSequence text) {
        getEditText().setText(text);
    }
}
