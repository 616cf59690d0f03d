/*
 * Holds one shared connector whose connect() marks it connected and reports login success to its
 * listener. It also offers call(), which runs a Twitter4J request off the main thread. call builds
 * a Twitter client from the consumer and access credentials kept in string resources and runs the
 * given Call on it on the io scheduler. A TwitterException is wrapped in a RuntimeException so it
 * can be thrown from the lambda.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.androidsocialnetworks.lib.c.b_2;
import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Stand-in for the Twitter sign-in of the social network library: connect() signs in at once and
 * tells the listener.
 */
public class TwitterConnector {

    private static final TwitterConnector INSTANCE = new TwitterConnector();
    private b_2 listener;
    /**
     * connected only ever becomes true, in connect(); nothing here sets it back.
     */
    private boolean connected;

    public static TwitterConnector getInstance() {
        return INSTANCE;
    }

    public void setListener(b_2 listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * setListener must be called first, because connect() calls the listener directly and throws
     * NullPointerException when none is set.
     */
    public void connect() {
        connected = true;
        listener.onLoginSuccess(1);
    }

    /**
     * Call lets a request throw the checked TwitterException, which a plain functional type could
     * not.
     */
    interface Call<T> {
        T on(Twitter twitter) throws TwitterException;
    }

    /** call's result on the app's client, as TwitterQueryFragment makes it, off the main thread. */
    static <T> Observable<T> call(Context context, Call<T> call) {
        return RxUtils.async(() -> {
            // A new client is built for every request, so nothing is kept between calls.
            Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                    .setOAuthConsumerKey(context.getString(R.string.twitter_key))
                    .setOAuthConsumerSecret(context.getString(R.string.twitter_secret)).build()).getInstance();
            twitter.setOAuthAccessToken(new AccessToken(context.getString(R.string.twitter_access_token),
                    context.getString(R.string.twitter_access_secret)));
            try {
                return call.on(twitter);
            } catch (TwitterException e) {
                throw new RuntimeException(e);
            }
        }, Schedulers.io());
    }
}
