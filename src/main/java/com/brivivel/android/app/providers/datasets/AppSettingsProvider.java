/*
 * Fetches the app settings from the server, keeps the last loaded copy and passes its access and
 * appearance parts on. The access part goes to the access cursor and the appearance part to the
 * colours cursor. getSettings only returns what a completed reload has stored.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.settings.AppSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.f.a.e_2;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class AppSettingsProvider {

    private final RpcApi rpcApi;
    private final e_2<AccessSettings.State> accessCursor;
    private final e_2<AppearanceSettings.Colors> colorsCursor;
    private AppSettings settings;

    public AppSettingsProvider(RpcApi rpcApi, e_2<AccessSettings.State> accessCursor,
                               e_2<AppearanceSettings.Colors> colorsCursor) {
        this.rpcApi = rpcApi;
        this.accessCursor = accessCursor;
        this.colorsCursor = colorsCursor;
    }

    public void reload() {
        rpcApi.settings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    this.settings = settings;
                    accessCursor.dispatch(settings.access);
                    colorsCursor.dispatch(settings.appearance);
                }, e -> Timber.e(e, "app settings"));
    }

    /**
     * Returns null until the first reload has succeeded.
     */
    public AppSettings getSettings() {
        return settings;
    }
}
