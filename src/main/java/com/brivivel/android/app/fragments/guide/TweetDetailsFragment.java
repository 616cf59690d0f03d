/*
 * Shows one tweet on a modal screen, loaded by id through TwitterConnector.call. newInstance
 * stores the feature name and the tweet id as a two-element string array. The first element
 * becomes the title, and the second is parsed to a long for showStatus.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class TweetDetailsFragment extends BaseAppFragment {

    public static TweetDetailsFragment newInstance(String featureName, String tweetId) {
        TweetDetailsFragment fragment = new TweetDetailsFragment();
        Bundle args = new Bundle();
        // Index 0 is the feature name and index 1 the tweet id; getTitle and onViewCreated read
        // these positions.
        args.putStringArray("tweet", new String[]{featureName, tweetId});
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tweet;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getStringArray("tweet")[0];
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is stored as a string and parsed here, so a non-numeric id throws
        // NumberFormatException before any request starts.
        long id = Long.parseLong(getArguments().getStringArray("tweet")[1]);
        // The layout's root view is the TextView. Its text is the user's name, " @", the screen
        // name, a blank line and then the tweet text, for example "Name @handle\n\nHello". Errors
        // are only logged.
        addSubscription(TwitterConnector.call(getActivity(), twitter -> twitter.showStatus(id)).observeOn(AndroidSchedulers.mainThread()).subscribe(tweet -> ((TextView) view).setText(
                tweet.getUser().getName() + " @" + tweet.getUser().getScreenName() + "\n\n" + tweet.getText()),
                e -> Timber.e(e, "tweet")));
    }
}
