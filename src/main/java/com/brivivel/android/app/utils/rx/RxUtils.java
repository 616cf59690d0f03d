package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

public final class RxUtils {
    public static final Func1<Object, Boolean> notNull = o -> o != null;

    private RxUtils() {
    }
}
