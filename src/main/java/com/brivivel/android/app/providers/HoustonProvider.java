/*
 * Exposes the app's background and foreground colours as a Pair of ints built from the Colors
 * values held by the constructor's e_2. getApplicationColors keeps mapping each Colors value it
 * receives, while getSavedApplicationColors takes only the first one and then completes.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.f.a.c.a_2;
import com.f.a.e_2;

import rx.Observable;

public class HoustonProvider {

    private final e_2<AppearanceSettings.Colors> colors;

    public HoustonProvider(e_2<AppearanceSettings.Colors> colors) {
        this.colors = colors;
    }

    public Observable<Pair<Integer, Integer>> getSavedApplicationColors() {
        return getApplicationColors().first();
    }

    public Observable<Pair<Integer, Integer>> getApplicationColors() {
        return a_2.a(colors).map(c -> Pair.create(c.background(), c.foreground()));
    }
}
