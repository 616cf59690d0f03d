package com.f.a;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Stand-in for the state store library's cursor over one state: a() gives the current state,
 * dispatch replaces it on the main thread and tells those who listen.
 */
public class e_2<T> {

    private final BehaviorSubject<T> states;

    public e_2(T initial) {
        states = BehaviorSubject.create(initial);
    }

    public T a() {
        return states.getValue();
    }

    public void dispatch(T state) {
        states.onNext(state);
    }

    public Observable<T> states() {
        return states;
    }
}
