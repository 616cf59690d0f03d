/*
 * Lets the user edit a prefilled text and post it as a tweet on a modal screen. newInstance stores
 * the text under the "text" argument key, and onViewCreated reads it into the tweet_text field.
 * The post button sends the field's current text through TwitterConnector.call; success closes the
 * fragment, and failure logs the error and shows an alert.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class NewTweetFragment extends BaseAppFragment {

    /**
     * text may be null, in which case the field starts empty.
     */
    public static NewTweetFragment newInstance(String text) {
        NewTweetFragment fragment = new NewTweetFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_tweet;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_tweet);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView text = view.findViewById(R.id.tweet_text);
        text.setText(getArguments().getString("text"));
        // The text is read at click time, so the user's edits are posted. Results move to the main
        // thread because closing the fragment and showing the alert touch the UI. Each click
        // starts a new request.
        view.findViewById(R.id.post_button).setOnClickListener(v -> addSubscription(TwitterConnector.call(getActivity(),
                twitter -> twitter.updateStatus(text.getText().toString())).observeOn(AndroidSchedulers.mainThread()).subscribe(tweet -> closeFragment(), e -> {
            Timber.e(e, "new tweet");
            Utils.showAlert(getActivity(), getString(R.string.failed));
        })));
    }
}
