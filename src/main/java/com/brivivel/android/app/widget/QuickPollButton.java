/*
 * Declares a radio button type that only passes its XML attributes to AppCompatRadioButton.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class QuickPollButton extends AppCompatRadioButton {

    public QuickPollButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
