/*
 * Base screen for one app feature identified by id. create packs the feature's id and name into
 * fragment arguments, onCreate reads the id back, and onCreateView wraps the subclass's layout
 * inside a shared frame with toolbar, pull-to-refresh and sticky header before binding views.
 * onViewCreated then wires refresh to reload app settings and configs, mirrors the config loading
 * state into the spinner, applies appearance colors to the toolbar and, on each config update,
 * hands the matching feature to onFeatureUpdated or switches to the timeline when the feature is
 * gone. Subclasses build their lists with createLayoutManager and createEmptyStateObserver, which
 * keep the sticky header and empty text in step with the RecyclerView.
 */
package com.brivivel.android.app.fragments.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.brivivel.android.app.widget.search.SearchView;
import com.f.a.c.a_2;
import com.f.a.e_2;
import com.github.clans.fab.FloatingActionButton;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class AbstractFeatureFragment<T extends Feature> extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {

    @BindView(R.id.empty_text) protected TextView mEmptyTextView;
    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindColor(R.color.dark_blue_sky) protected int mFabColor;
    @BindView(R.id.no_content) protected TextView mNoContentTextView;
    @BindView(R.id.sticky_header_layout) protected StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * None of these is assigned in this class, yet all are used from setupToolbar, onViewCreated
     * and onStart, so they must be set before the view is created.
     */
    AppConfigsProvider appConfigsProvider;
    AppSettingsProvider appSettingsProvider;
    e_2<AppearanceSettings.Colors> appearanceColors;
    NotificationsPresenter notificationsPresenter;
    AppMetadataHelper appMetadataHelper;

    private NotificationDrawableWrapper navigationIcon;
    protected View contentView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder mUnbinder;
    protected String featureId;

    /**
     * Fragment.instantiate builds the class through its no-argument constructor and attaches args.
     * The argument keys written here must match the ones read back in onCreate and getTitle.
     */
    public static <T extends Feature, F extends AbstractFeatureFragment<T>> F create(T feature,
                                                                                    Class<F> type,
                                                                                    Context context) {
        Bundle args = new Bundle();
        args.putString("featureId", feature.id());
        args.putString("AbstractFeatureFragment.PARAM_TITLE", feature.name());
        return (F) Fragment.instantiate(context, type.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments written by create; a fragment instantiated without them fails
        // here.
        featureId = getArguments().getString("featureId");
        setSearchType(SearchType.MENU);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_abstract_feature, container, false);
        // Inflated without a parent so it can be added by hand into the swipe layout just below.
        contentView = inflater.inflate(getLayoutId(), null);

        swipeRefreshLayout = ButterKnife.findById(rootView, R.id.swipe_layout);
        swipeRefreshLayout.addView(contentView);

        ViewGroup stickyContent = ButterKnife.findById(rootView, R.id.sticky_content);
        stickyContent.addView(inflater.inflate(R.layout.adapter_item_section_header, stickyContent, false));

        if (getExtraLayoutId() != 0) {
            ViewGroup extraContent = ButterKnife.findById(rootView, R.id.content_container);
            inflater.inflate(getExtraLayoutId(), extraContent, true);
        }

        // Binding runs only after the content, sticky header and extra layouts are in place. This
        // lets fields such as mEmptyTextView and the optional fab resolve whether they sit in the
        // frame or in a subclass's layout.
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null only if onCreateView never completed, in which case there is nothing
        // to release.
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString("AbstractFeatureFragment.PARAM_TITLE");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);
        setupToolbar();

        // The fab is optional in the binding, so layouts without one leave mFab null and skip this
        // block.
        if (mFab != null) {
            Utils.setFabColor(mFab, mFabColor);
            mFab.setVisibility(isFabHidden() ? View.GONE : View.VISIBLE);
        }

        // With scale on, the spinner grows in from the top edge and rests 64dp down.
        swipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        swipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
        // A pull reloads both providers, but the spinner is stopped by the loading-state
        // subscription below, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appSettingsProvider.reload();
            appConfigsProvider.reload();
        });

        // The spinner follows only the configs provider's loading flag: it shows while loading and
        // hides when loading ends, whatever the settings reload is doing.
        addSubscription(
                appConfigsProvider.viewState()
                        .map(AppConfigs.ViewState::loading)
                        .subscribe(swipeRefreshLayout::setRefreshing));

        addSubscription(
                a_2.a(appearanceColors).subscribe(colors -> {
                    toolbar.setTitleTextColor(colors.text());
                    toolbar.setBackgroundColor(colors.background());
                })
        );

        addSubscription(
                appConfigsProvider.appStageConfigUpdates()
                        .subscribe(appConfigUpdate -> {
                            // Unchecked cast: the id is assumed to map to a feature of type T. A
                            // null result means the current config no longer has this feature, so
                            // the screen is replaced by the timeline instead of showing stale
                            // data.
                            T feature = (T) appConfigUpdate.data.getFeatureById(featureId);
                            if (feature == null) {
                                getBaseActivity().switchContent(new TimeLineFragment(), true);
                            } else {
                                onFeatureUpdated(feature, appConfigUpdate);
                            }
                        })
        );

        mStickyHeaderLayout.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    private void setupToolbar() {
        AppearanceSettings.Colors colors = this.appearanceColors.a();
        // Social apps get the drawer icon, which can show an unread count from onStart, while
        // other apps get a tinted back arrow that closes this fragment. navigationIcon is assigned
        // only on the social branch, and onStart uses it only under the same check.
        if (appMetadataHelper.isSocial()) {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(colors.foreground());
            toolbar.setNavigationIcon(navigationIcon);
        } else {
            Drawable drawable = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        toolbar.setTitle(getTitle(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appMetadataHelper.isSocial()) {
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int amount) {
                    navigationIcon.setNotificationsAmount(amount);
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Detaches on every stop, including in apps where onStart attached nothing.
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Optional @OnClick
    protected void onClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    protected LinearLayoutManager createLayoutManager(RecyclerView view, final StickyHeaderSectionIndexer indexer) {
        RxStateLinearLayoutManager manager = new RxStateLinearLayoutManager(getActivity());

        // Each real layout pass starts a 50 ms poll that fires once the RecyclerView is neither
        // animating nor computing layout. For example, a pass at 0 ms during an animation lasting
        // until 120 ms has its ticks at 50 and 100 ms rejected and accepts the tick at 150 ms, so
        // the header is redrawn about 150 ms after the pass. Because flatMap keeps earlier polls
        // alive, passes close together can each trigger a redraw.
        addSubscription(
                manager.layoutStates
                        // Skip pre-layout passes
                        .filter(state -> !state.isPreLayout())
                        .flatMap(state -> Observable.interval(50L, TimeUnit.MILLISECONDS)
                                .filter(throttle -> !view.isAnimating() && !view.isComputingLayout())
                                .first()
                        )
                        // Notify sticky layout to redraw header
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            // Runs on the main thread because RxJava's interval emits on a
                            // background scheduler and the header update touches views.
                            mStickyHeaderLayout.doTheStickyThing(
                                    view,
                                    indexer);
                        })
        );

        return manager;
    }

    protected RecyclerView.AdapterDataObserver createEmptyStateObserver(RecyclerView.Adapter adapter) {

        // Only onChanged is overridden, so the empty state updates on notifyDataSetChanged but not
        // on item range notifications, whose default handlers do nothing.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                final int itemCount = adapter.getItemCount();
                mEmptyTextView.setVisibility(View.GONE);
                mNoContentTextView.setVisibility(View.GONE);
                // There are two empty cases. With no search text there is no content at all, so
                // the no-content label shows and search is turned off. With search text, the empty
                // text reports that the search found nothing and search stays available.
                if (itemCount == 0) {
                    CharSequence searchText = getSearchText();
                    if (TextUtils.isEmpty(searchText)) {
                        mNoContentTextView.setVisibility(View.VISIBLE);
                        setSearchType(SearchType.NONE);
                        return;
                    }

                    Utils.setEmptyPlaceholderForSearch(itemCount, searchText, mEmptyTextView);
                }

                setSearchType(SearchType.MENU);
            }
        };
        // init state
        observer.onChanged();
        return observer;
    }

    @Override
    protected int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    protected void setupSearchView(SearchView searchView) {
        super.setupSearchView(searchView);
        // Whenever the search closes, its query is cleared on the main thread.
        mSearchClosedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> searchView.clearSearch());
    }

    /**
     * 0 means no extra layout; any other id is inflated into content_container by onCreateView.
     */
    protected int getExtraLayoutId() {
        return 0;
    }

    /**
     * Called on every config update that still contains featureId, with the feature cast to T.
     */
    protected abstract void onFeatureUpdated(T feature, AppStageConfig appConfigUpdate);

}
