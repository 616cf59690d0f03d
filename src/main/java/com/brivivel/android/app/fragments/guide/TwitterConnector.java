package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.androidsocialnetworks.lib.c.b_2;
import com.brivivel.android.app.R;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Stand-in for the Twitter sign-in of the social network library: connect() signs in at once and
 * tells the listener. twitter(context) is the app's client, as TwitterQueryFragment makes it.
 */
public class TwitterConnector {

    private static final TwitterConnector INSTANCE = new TwitterConnector();
    private b_2 listener;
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

    public void connect() {
        connected = true;
        listener.onLoginSuccess(1);
    }

    static Twitter twitter(Context context) {
        Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey(context.getString(R.string.twitter_key))
                .setOAuthConsumerSecret(context.getString(R.string.twitter_secret)).build()).getInstance();
        twitter.setOAuthAccessToken(new AccessToken(context.getString(R.string.twitter_access_token),
                context.getString(R.string.twitter_access_secret)));
        return twitter;
    }
}
