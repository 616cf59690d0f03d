package com.f.a.c;

import com.f.a.e_2;

import rx.Observable;

/**
 * Stand-in for the state store library's Rx bridge: a cursor's states as an Observable, the
 * current one first.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> Observable<T> a(e_2<T> cursor) {
        return cursor.states();
    }
}
