/*
 * Holds shared RxJava helpers: a null check usable as a filter, and a way to run work on a given
 * scheduler.
 */
package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;
import rx.functions.Func1;

public final class RxUtils {
    public static final Func1<Object, Boolean> notNull = o -> o != null;

    private RxUtils() {
    }

    public static <T> Observable<T> async(Func0<T> work, Scheduler scheduler) {
        // fromCallable defers the work until subscription, and subscribeOn runs it on the given
        // scheduler. An exception thrown by the work reaches the subscriber as onError.
        return Observable.fromCallable(work::call).subscribeOn(scheduler);
    }
}
