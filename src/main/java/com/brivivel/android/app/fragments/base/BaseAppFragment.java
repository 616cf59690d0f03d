package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseActivity;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseAppFragment extends Fragment {

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public String getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    public boolean startInModalMode() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so injected fields are ready when
        // subclasses set up their views.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(App.get(context).getAppStageComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only fragments without a parent fragment drive the toolbar. The activity is told whether
        // this layout lacks its own view with id toolbar.
        if (getParentFragment() == null) {
            getBaseActivity().showToolbar(view.findViewById(R.id.toolbar) == null, getTitle(getActivity()), startInModalMode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes everything but leaves the CompositeSubscription usable, unlike
        // unsubscribe(). Subscriptions added after the view is recreated therefore still work.
        subscriptions.clear();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder avoids a second unbind(), which throws IllegalStateException.
            unbinder = null;
        }
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected BaseActivity contentSwitcher() {
        return getBaseActivity();
    }

    public void closeFragment() {
        getBaseActivity().onBackPressed();
    }
}
