package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Base of the adapters of social cards: what the cards' view holders reach through it.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    FlowUtils mFlowUtils;
    RpcApi rpcApi;
    AppSettingsProvider appSettingsProvider;
    AppMetadataHelper mAppMetadataHelper;
    LocalTimelineManager mLocalTimelineManager;

    private final SocialAdapterContainer socialAdapterContainer;

    protected BaseSocialContentAdapter(SocialAdapterContainer socialAdapterContainer) {
        this.socialAdapterContainer = socialAdapterContainer;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return socialAdapterContainer;
    }

    public Context getContext() {
        return socialAdapterContainer.getBaseActivity();
    }
}
