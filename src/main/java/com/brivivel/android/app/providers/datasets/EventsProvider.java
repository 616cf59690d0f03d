/*
 * Gives access to the event list through the server API. Every subscription sends a new request.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.events.EventInfo;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.List;

import rx.Observable;

public class EventsProvider {

    private final RpcApi rpcApi;

    public EventsProvider(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Observable<List<EventInfo>> getEvents() {
        return rpcApi.events();
    }
}
