/*
 * Shows a paged list of tweets for the query passed in the fragment arguments, and lets the user
 * start a new tweet. onCreate builds the Twitter client and reads the query. onViewCreated joins
 * three inputs into one stream: swipe refreshes, end-of-list scroll triggers and the parent's
 * search text. In that stream tweetChunks pages through results by calling search, and a text
 * filter runs before the adapter gets the list. The loadingMore flag is shared by the scroll
 * listener and search, so only one next-page request is pending at a time.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.f.a.e_2;
import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.internal.util.UtilityFunctions;

import twitter4j.Paging;
import twitter4j.Query;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterQueryFragment extends BaseQueryFragment implements com.androidsocialnetworks.lib.c.b_2, AppStageInjectable {

    @Inject
    FlowUtils flowUtils;

    @Inject
    ProfileReactiveDataset profileDataset;

    @Inject
    AppMetadataHelper appMetadataHelper;

    @Inject
    HoustonProvider houstonProvider;

    @Inject
    e_2<AppearanceSettings.Colors> appearanceColors;

    @BindView(R.id.empty_text)
    TextView mEmptyTextView;

    /**
     * Raw query from the PARAM_ARG argument; a leading "@" makes search read that user's timeline
     * instead of running a search.
     */
    private String mQuery;
    private Twitter mTwitter;
    /**
     * True while a next-page request is pending; the scroll listener sets it with compareAndSet
     * and search clears it when a request ends, on success or error.
     */
    AtomicBoolean loadingMore = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The client signs requests with consumer credentials and an access token read from string
        // resources, not with a per-user login.
        Configuration conf = new ConfigurationBuilder()
                .setOAuthConsumerKey(getString(R.string.twitter_key))
                .setOAuthConsumerSecret(getString(R.string.twitter_secret))
                .build();
        mTwitter = new TwitterFactory(conf).getInstance();
        mTwitter.setOAuthAccessToken(new AccessToken(getString(R.string.twitter_access_token), getString(R.string.twitter_access_secret)));

        // getArguments() must be non-null here, or this line throws.
        mQuery = getArguments().getString(PARAM_ARG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress stays visible until the first list or an error reaches the subscriber below.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // The adapter starts empty; each emission replaces its contents through swap, so it always
        // holds the whole filtered list, not just the newest page.
        final TwitterAdapter adapter = new TwitterAdapter(getActivity(), new ArrayList<Status>());
        mListView.setAdapter(adapter);

        // startWith emits one null before any swipe, so the first load starts at once; each later
        // swipe fires again and hides the no-results text until new data arrives.
        Observable<Void> refreshObs =
                RxSwipeRefreshLayout.refreshes(mSwipeRefreshLayout)
                        .startWith((Void) null)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aVoid -> mEmptyTextView.setVisibility(View.GONE));

        final rx.subjects.PublishSubject<Void> loadMoreSubject = rx.subjects.PublishSubject.create();

        // Requests the next page once the list is scrolled to its end
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int loadedItemsCount = mListView.getCount();

                // Fires only when scrolling stops with the last row visible, e.g. 50 rows and last
                // visible position 49; compareAndSet lets one trigger through until search clears
                // the flag, so repeated idle events at the bottom send no duplicate requests.
                if (scrollState == SCROLL_STATE_IDLE &&
                        mListView.getLastVisiblePosition() >= loadedItemsCount - 1
                        && loadingMore.compareAndSet(false, true)) {
                    loadMoreSubject.onNext(null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });

        // switchMap drops the old page stream on each refresh, so paging restarts from the newest
        // tweets with a fresh list. combineLatest pairs the newest accumulated list with the
        // newest search text, so typing refilters loaded tweets without a request; nothing shows
        // until searchObs has emitted once.
        final Observable<Observable<List<Status>>> tweetsObs =
            Observable.combineLatest(
                refreshObs.switchMap((aVoid) -> tweetChunks(mQuery, loadMoreSubject)),
                ((PagerFragment)getParentFragment()).searchObs.doOnNext(v -> {
                    // A null search text clears the message; otherwise the message names the text,
                    // and the subscriber decides whether it is visible.
                    if (v == null) {
                        mEmptyTextView.setText("");
                    } else {
                        mEmptyTextView.setText(getString(R.string.no_results_found_for_s, v));
                    }
                }),
                (data, query) -> {
                    if (data != null && !data.isEmpty()) {
                        return Observable.from(data).filter((Status tweet) -> TextUtils.isEmpty(query) || tweet.getText().toLowerCase().contains(query.toLowerCase())).toList();
                    } else {
                        // A null list makes the subscriber hide the no-results text instead of
                        // showing it.
                        return Observable.<List<Status>>just(null);
                    }
                });

        // flatMap subscribes to each filter result, delivery moves to the main thread because the
        // handler touches views, and the subscription ends with the view.
        unsubscribeOnDestroyView(
            tweetsObs
                .flatMap(UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tweets -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.swap(tweets);
                    if (tweets == null) {
                        mEmptyTextView.setVisibility(View.GONE);
                    } else {
                        // The no-results text shows only when filtering left an empty list.
                        mEmptyTextView.setVisibility(tweets.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, throwable -> {
                    // Errors from search arrive here wrapped in RuntimeException and switch the
                    // layout to the connection error state.
                    mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
                    mEmptyTextView.setVisibility(View.GONE);
                    timber.log.Timber.e(throwable, "twitter search");
                })
        );

    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        //noinspection unchecked
        TwitterConnector.getInstance().setListener(this);
    }

    // Each trigger loads the page of tweets older than the oldest one received so far
    private Observable<List<Status>> tweetChunks(String query, Observable<Void> reloadTrigger) {

        // Holds the id of the oldest tweet seen so far; it starts with null so the first request
        // has no upper bound.
        final rx.subjects.BehaviorSubject<Long> minMaxIdSubject = rx.subjects.BehaviorSubject.create((Long) null);

        // zip pairs the n-th id with the n-th trigger. Trace: (null, start) searches with no
        // bound, the page's oldest id 1000 is pushed, and the next scroll trigger pairs with 1000
        // to fetch older tweets. An empty page pushes no id, so later triggers wait unpaired.
        final Observable<Observable<List<Status>>> tweetsObs =
                Observable.zip(
                    minMaxIdSubject,
                    reloadTrigger.startWith((Void) null),
                    (maxIdOpt, reload) ->
                        search(query, maxIdOpt)
                            .doOnNext(tweets -> {
                                // Collections.min throws on an empty list, hence the check.
                                if (tweets != null && !tweets.isEmpty()) {
                                    Status minIdTweet = Collections.min(tweets, Utils.compareBy(Status::getId));
                                    minMaxIdSubject.onNext(minIdTweet.getId());
                                }
                            })
                );

        // One list per tweetChunks call. Every page is appended and a copy of the growing list is
        // emitted, so the adapter always gets all pages so far.
        final List<Status> allTweets = new ArrayList<>();

        // concatMap runs the searches one after another in trigger order, so pages are appended in
        // order.
        return tweetsObs.concatMap(UtilityFunctions.identity()).map(tweets -> {
            allTweets.addAll(tweets);
            return new ArrayList<>(allTweets);
        });

    }

    /**
     * Passes the blocking Twitter call to RxUtils.async with the io scheduler; the result is one
     * list of at most 50 tweets.
     */
    public Observable<List<Status>> search(final String queryString, final Long maxId) {
        return RxUtils.async(() -> {
            try {
                List<Status> tweets;
                // "@news" reads the timeline of the user "news".
                if (queryString.startsWith("@")) {
                    String username = queryString.substring(1);
                    Paging paging = new Paging();
                    paging.setCount(50);
                    if (maxId != null) {
                        // The max id bound includes that id, so subtracting one skips the tweet
                        // already shown: an oldest id of 1000 asks for 999 and below.
                        paging.setMaxId(maxId - 1);
                    }
                    tweets = mTwitter.getUserTimeline(username, paging);
                } else {
                    Query query = new Query(queryString);
                    query.setCount(50);
                    if (maxId != null) {
                        // Same exclusive bound as in the timeline branch.
                        query.setMaxId(maxId - 1);
                    }
                    tweets = mTwitter.search(query).getTweets();
                }
                return tweets;
            } catch (Exception e) {
                // Checked library exceptions are rethrown unchecked so they reach the subscriber's
                // error handler.
                throw new RuntimeException(e);
            }
        }, rx.schedulers.Schedulers.io()).doOnTerminate(() -> {
            // Clearing the flag on success or error lets the next scroll trigger a request again.
            loadingMore.set(false);
        });
    }

    @OnItemClick(R.id.list)
    @SuppressWarnings("unused")
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // The adapter item at the row's position is a Status; its id goes to the details screen as
        // a string, together with the feature name argument.
        final Status tweet = (Status) parent.getAdapter().getItem(position);
        getBaseActivity().switchContent(TweetDetailsFragment.newInstance(getArguments().getString(PARAM_FEATURE_NAME), String.valueOf(tweet.getId())));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the id onOptionsItemSelected checks for.
        final MenuItem addItem = menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.new_tweet));
        addItem.setIcon(R.drawable.ic_action_feather);
        addItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Icons are tinted with the foreground colour from the appearance settings.
        MenuTint.colorIcons(getActivity(), menu, appearanceColors.a().foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case 1:
                onNewTweetClicked();
                handled = true;
                break;
        }
        return handled || super.onOptionsItemSelected(item);
    }

    private void onNewTweetClicked() {
        // If the app is not single or is social, a profile is required: the first profile update
        // maps to true when non-null, and an error or no update gives false. Otherwise true is
        // used.
        unsubscribeOnDestroyView(
                (!appMetadataHelper.isSingle() || appMetadataHelper.isSocial() ?
                    profileDataset.getUpdates()
                        .map(profiles -> profiles != null)
                        .onErrorReturn(throwable -> false)
                        .firstOrDefault(false)
                    : Observable.just(true)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socialConnectionBooked -> {
                    // Order matters: login first, then the Twitter connection, then the composer
                    // prefilled with the query and a space.
                    if (!socialConnectionBooked) {
                        login();
                    } else if (TwitterConnector.getInstance().isConnected()) {
                        getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
                    } else {
                        connectTwitter();
                    }
                })
        );
    }

    private void connectTwitter() {
        //noinspection unchecked
        TwitterConnector.getInstance().setListener(this);
        new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.connect_twitter)
                .setMessage(R.string.please_connect_twitter_to_post_tweets)
                .setPositiveButton(R.string.connect, (dialog, which) -> TwitterConnector.getInstance().connect())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void login() {
        // Kept until onDestroy rather than until the view is destroyed; the action repeats the
        // connection check from onNewTweetClicked.
        unsubscribeOnDestroy(flowUtils.loginedAction(() -> {
            if (TwitterConnector.getInstance().isConnected()) {
                getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
            } else {
                connectTwitter();
            }
        }, getBaseActivity()));
    }

    @Override
    public void onQuerySelected(KeenHelper helper, String queryId) {
        // queryId is passed both as the first and the fourth argument, next to the type and id
        // arguments and the fixed label "feature".
        helper.reportObjectDetails(
                queryId,
                getArguments().getString(PARAM_TYPE),
                getArguments().getString(PARAM_ID),
                queryId,
                "feature");
    }

    @Override
    public void onError(int socialNetworkID, String action, String message, Object obj) {}

    @Override
    public void onLoginSuccess(int networkId) {
        // The callback may arrive after the fragment has left its activity; a null activity skips
        // navigation.
        if (getBaseActivity() != null) {
            getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Fills the @Inject fields; this must run before onViewCreated and the menu code use them.
        appStageComponent.inject(this);
    }

}
