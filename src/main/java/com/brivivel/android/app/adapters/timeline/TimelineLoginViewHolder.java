/*
 * Shows the timeline's login prompt and opens the login screen when its button is tapped.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.model.timeline.TimeLineItem;

public class TimelineLoginViewHolder extends TimeLineViewHolder {

    TimelineLoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_login, parent, false));
    }

    /**
     * Left empty because the login row has no item data; TimeLineAdapter passes null here.
     */
    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {
    }

    @OnClick(R.id.create_profile_button)
    void onClick(View view) {
        // Pushed without asRoot, so Back returns to the timeline.
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(new LoginFragment());
    }
}
