/*
 * Declares a search text field that can reset and hide itself.
 */
package com.brivivel.android.app.widget.search;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class SearchView extends AppCompatEditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSearch() {
        // setText("") also notifies any text watchers, so listeners see the query cleared before
        // the field is hidden.
        setText("");
        setVisibility(GONE);
    }
}
