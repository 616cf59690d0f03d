/*
 * Holds the attendee screen's state and the operations that change it. State keeps the loaded list
 * plus the filter inputs and derives the visible list from them. update applies an in-place change
 * and then dispatches it. EpicsModule builds two epics over one e_2: reload fetches the list from
 * RpcApi and maintains the loading and failed flags, and restoreFromCache seeds state from a
 * Persister, then saves each later distinct list.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.f.a.c.a_2;
import com.f.a.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public final class Attendees {

    public static final class State {
        public List<Attendee> attendees;
        public boolean loading, failed, favoritesOnly;
        /**
         * search starts empty and the two filter sets start empty, so a new State filters nothing
         * out.
         */
        public String search = "";
        public Set<String> networks = new HashSet<>(), interests = new HashSet<>();

        /**
         * Returns an empty list while nothing is loaded, so ranked and shown still work. The raw
         * field stays null, which lets views tell "not loaded" apart from "loaded but empty".
         */
        public List<Attendee> attendees() {
            return attendees == null ? Collections.emptyList() : attendees;
        }

        public List<Attendee> ranked() {
            List<Attendee> ranked = new ArrayList<>(attendees());
            // Sorts a copy by points, highest first. For example, points 5 and 9 order as 9, 5.
            Collections.sort(ranked, (x, y) -> y.points - x.points);
            return ranked;
        }

        public List<Attendee> shown() {
            List<Attendee> shown = new ArrayList<>();
            for (Attendee a : ranked()) {
                // An attendee is kept only if all of these hold: its name contains search,
                // case-insensitively (an empty search matches everyone); it is a favorite or
                // favoritesOnly is off; and it shares at least one element with each non-empty
                // filter set. An empty set applies no filter. For example, networks {"twitter"}
                // keeps an attendee whose social contains "twitter".
                if (a.name.toLowerCase().contains(search.toLowerCase()) && (a.favorite || !favoritesOnly)
                        && (networks.isEmpty() || !Collections.disjoint(networks, a.social))
                        && (interests.isEmpty() || !Collections.disjoint(interests, a.interests))) {
                    shown.add(a);
                }
            }
            // The final order is by name, which replaces the ranking order. String.compareTo is
            // case-sensitive, so "Bob" sorts before "alice".
            Collections.sort(shown, (x, y) -> x.name.compareTo(y.name));
            return shown;
        }
    }

    /**
     * Runs the change on the value cursor.a() returns, then passes cursor.a() to dispatch. State
     * edits by the epics and by AttendeesHostFragment all go through this method.
     */
    public static void update(e_2<State> cursor, Action1<State> change) {
        change.call(cursor.a());
        cursor.dispatch(cursor.a());
    }

    public static final class EpicsModule {

        private final e_2<State> cursor;

        public EpicsModule(e_2<State> cursor) {
            this.cursor = cursor;
        }

        /**
         * Each run starts a new request. It first sets loading and clears failed, so views show
         * progress. Results are moved to the main thread before update. Success stores the list
         * and clears loading. An error logs, clears loading and sets failed, keeping any list
         * already held. The caller owns the returned Subscription.
         */
        public AppStageEpic reload(RpcApi rpcApi) {
            return () -> {
                update(cursor, s -> {
                    s.loading = true;
                    s.failed = false;
                });
                return rpcApi.attendees().observeOn(AndroidSchedulers.mainThread()).subscribe(list -> update(cursor, s -> {
                    s.attendees = list;
                    s.loading = false;
                }), e -> update(cursor, s -> {
                    Timber.e(e, "attendees");
                    s.loading = false;
                    s.failed = true;
                }));
            };
        }

        /**
         * Loads the cache on Schedulers.io, then switches to the main thread to inspect state.
         * From then on it follows the e_2's emitted lists and writes each new one back to the
         * Persister on Schedulers.io. distinctUntilChanged skips repeats of an equal list.
         */
        public AppStageEpic restoreFromCache(Persister persister) {
            return () -> Observable.fromCallable(persister::load)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(cached -> {
                        // The cached list is applied only when no list is loaded yet. A network
                        // result that arrived first is therefore not overwritten by older cached
                        // data. A null cache seeds nothing.
                        if (cached != null && cursor.a().attendees == null) {
                            update(cursor, s -> s.attendees = cached);
                        }
                        // Null lists and the cached instance itself (compared by identity) are
                        // dropped, so the list just read is not written straight back. For
                        // example, once cache C is shown and reload then stores L, only L is
                        // emitted and saved.
                        return a_2.a(cursor).map(s -> s.attendees).filter(list -> list != null && list != cached);
                    })
                    .distinctUntilChanged()
                    .observeOn(Schedulers.io())
                    .subscribe(persister::save, e -> Timber.e(e, "attendees cache"));
        }
    }
}
