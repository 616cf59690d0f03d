package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseQueryFragment extends BaseAppFragment {

    /**
     * Argument keys for subclasses, each prefixed with the class name so they do not clash with
     * other Bundle keys.
     */
    public static final String PARAM_ARG = "BaseQueryFragment.PARAM_ARG";
    public static final String PARAM_FEATURE_NAME = "BaseQueryFragment.PARAM_FEATURE_NAME";
    public static final String PARAM_TYPE = "BaseQueryFragment.PARAM_TYPE";
    public static final String PARAM_ID = "BaseQueryFragment.PARAM_ID";

    @BindView(R.id.progress_layout) protected ProgressLayout mProgressLayout;
    @BindView(R.id.list) protected ListView mListView;
    @BindView(R.id.swipe_layout) protected SwipeRefreshLayout mSwipeRefreshLayout;

    private final CompositeSubscription onDestroy = new CompositeSubscription();

    public abstract void onQuerySelected(KeenHelper helper, String queryId);

    public abstract void onSocialNetworkManagerInitialized();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, for example by a pager adapter, so
        // onSocialNetworkManagerInitialized cannot assume the views are bound.
        if (isVisibleToUser) {
            onSocialNetworkManagerInitialized();
        }
    }

    protected void unsubscribeOnDestroyView(Subscription subscription) {
        addSubscription(subscription);
    }

    protected void unsubscribeOnDestroy(Subscription subscription) {
        onDestroy.add(subscription);
    }

    @Override
    public void onDestroy() {
        // clear() unsubscribes every subscription added through unsubscribeOnDestroy.
        onDestroy.clear();
        super.onDestroy();
    }
}
