/*
 * Lists tweets in simple one-line rows and lets callers replace the whole list in one call.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import twitter4j.Status;

public class TwitterAdapter extends ArrayAdapter<Status> {

    public TwitterAdapter(Context context, List<Status> tweets) {
        super(context, android.R.layout.simple_list_item_1, tweets);
    }

    /**
     * Clears first, so passing null leaves the list empty.
     */
    public void swap(List<Status> tweets) {
        clear();
        if (tweets != null) {
            addAll(tweets);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Replaces the default toString text, so a tweet reads "@name: text", for example "@conf:
        // Doors open".
        view.setText("@" + getItem(position).getUser().getScreenName() + ": " + getItem(position).getText());
        return view;
    }
}
