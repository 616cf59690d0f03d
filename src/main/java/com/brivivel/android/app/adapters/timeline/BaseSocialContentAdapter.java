/*
 * Base for timeline-style RecyclerView adapters; it gives view holders a shared context, a shared
 * key-value store, a login-gated action runner and a way to request a rebind. Its service fields
 * are package-private and only filled from outside, and AppStageComponent declares inject methods
 * for this class and for TimeLineAdapter. Until they are set, the methods that use them cannot
 * run.
 */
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

    /**
     * The Context is the hosting BaseActivity, so it is only valid while that activity is alive.
     */
    public Context getContext() {
        return socialAdapterContainer.getBaseActivity();
    }

    /**
     * View holders read flags from this store, for example "showCongratsFor:" plus a poll id.
     */
    public Map<String, Object> getCustomStore() {
        return mLocalTimelineManager.getCustomStore();
    }

    public void loginedAction(Action0 action) {
        mFlowUtils.loginedAction(action, socialAdapterContainer.getBaseActivity());
    }

    /**
     * Any request, POLLS included, rebinds every row.
     */
    public void requestUpdate(UpdateRequest request) {
        notifyDataSetChanged();
    }
}
