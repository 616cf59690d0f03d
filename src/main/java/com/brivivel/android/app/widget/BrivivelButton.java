/*
 * Declares a button type that only passes its XML attributes to AppCompatButton.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class BrivivelButton extends AppCompatButton {

    public BrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
