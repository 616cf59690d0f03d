package com.brivivel.android.app.data.reductor;

import rx.Subscription;

/**
 * Work that the app runs for a state: it loads data and dispatches the new states.
 */
public interface AppStageEpic {
    Subscription run();
}
