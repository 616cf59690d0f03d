/*
 * Keeps the user's briefcase list and shares it through a BehaviorSubject, which replays the
 * latest list to each new subscriber. reload, saveNote and delete each wrap a server call that
 * answers with the full list. publish turns that answer into Briefcase objects and pushes it to
 * the shared subject. A call only runs once its returned Observable is subscribed.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BriefcaseHelper {

    private final RpcApi rpcApi;
    /**
     * Holds no value until the first published answer arrives.
     */
    private final BehaviorSubject<List<Briefcase>> briefcases = BehaviorSubject.create();
    /**
     * Counts the calls made through publish; the newest number marks the only call whose answer
     * may still be published.
     */
    private final AtomicInteger calls = new AtomicInteger();

    public BriefcaseHelper(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return briefcases;
    }

    public Observable<List<Briefcase>> reload() {
        return publish(rpcApi.briefcases());
    }

    public Observable<List<Briefcase>> saveNote(String id, String text) {
        return publish(rpcApi.saveNote(id, text));
    }

    public Observable<List<Briefcase>> delete(List<String> ids) {
        // The server takes the ids as one comma-joined string, so ids a and b are sent as "a,b".
        return publish(rpcApi.deleteBriefcases(android.text.TextUtils.join(",", ids)));
    }

    private Observable<List<Briefcase>> publish(Observable<List<JsonObject>> call) {
        // The number is taken when publish runs, not at subscribe time. For example, reload takes
        // 1 and saveNote takes 2; if reload answers last, its list still reaches its own
        // subscriber but is not pushed to briefcases.
        int number = calls.incrementAndGet();
        return call.map(list -> {
            List<Briefcase> read = new ArrayList<>();
            for (JsonObject item : list) {
                // Items that carry an "attrs" member are read as NoteBriefcase, and all other
                // items as plain Briefcase.
                read.add(new Gson().fromJson(item, item.has("attrs") ? NoteBriefcase.class : Briefcase.class));
            }
            return read;
        }).doOnNext(read -> {
            // Every call answers with the whole list, so an older call that answers late would
            // bring back what a later one changed: only the latest call's list is published.
            if (number == calls.get()) {
                briefcases.onNext(read);
            }
        });
    }
}
