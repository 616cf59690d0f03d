/*
 * A unit of work that starts when run is called and returns a Subscription that cancels it.
 */
package com.brivivel.android.app.data.reductor;

import rx.Subscription;

public interface AppStageEpic {
    Subscription run();
}
