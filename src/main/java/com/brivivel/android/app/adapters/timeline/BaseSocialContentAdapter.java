package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Map;

import rx.functions.Action0;

/**
 * Base of the adapters of social cards: what the cards' view holders reach through it.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    public enum UpdateRequest { POLLS }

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

    /** What the cards keep while the app runs, such as a poll's picked option. */
    public Map<String, Object> getCustomStore() {
        return mLocalTimelineManager.getCustomStore();
    }

    public void loginedAction(Action0 action) {
        mFlowUtils.loginedAction(action, socialAdapterContainer.getBaseActivity());
    }

    /** Shows the cards again after their entries changed. */
    public void requestUpdate(UpdateRequest request) {
        notifyDataSetChanged();
    }
}
