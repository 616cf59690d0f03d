/*
 * Gives access to the hub's on/off switches, keyed by name. Every subscription asks the server
 * again.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Map;

import rx.Observable;

public class HubSettingsReactiveDataset {

    private final RpcApi rpcApi;

    public HubSettingsReactiveDataset(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Observable<Map<String, Boolean>> getUpdates() {
        return rpcApi.hubSettings();
    }
}
