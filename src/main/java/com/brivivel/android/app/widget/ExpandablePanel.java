/*
 * Declares a vertical panel whose first child is a TextView that can be shortened to a few lines.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandablePanel extends LinearLayout {

    private static final int COLLAPSED_LENGTH = 200;
    private static final int COLLAPSED_LINES = 4;

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shortens only when collapsed and the text is longer than 200 characters. For example, 300
     * characters collapsed gives 4 lines and true, while 150 characters gives unlimited lines and
     * false. The return value tells the caller whether text was cut. The first child must be a
     * TextView, or the cast fails.
     */
    public boolean setExpanded(boolean expanded) {
        TextView content = (TextView) getChildAt(0);
        boolean cut = !expanded && content.getText().length() > COLLAPSED_LENGTH;
        content.setMaxLines(cut ? COLLAPSED_LINES : Integer.MAX_VALUE);
        return cut;
    }
}
