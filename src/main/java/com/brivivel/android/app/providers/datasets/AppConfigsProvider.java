/*
 * Loads the stage config from the server and publishes it, together with a loading flag that UI
 * can bind to. Both subjects are BehaviorSubjects, so late subscribers get the latest value at
 * once. The view state starts as not loading.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

public class AppConfigsProvider {

    private final RpcApi rpcApi;
    private final BehaviorSubject<AppConfigs.ViewState> viewState = BehaviorSubject.create(new AppConfigs.ViewState(false));
    private final BehaviorSubject<AppStageConfig> configs = BehaviorSubject.create();

    public AppConfigsProvider(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Observable<AppConfigs.ViewState> viewState() {
        return viewState;
    }

    public Observable<AppStageConfig> appStageConfigUpdates() {
        return configs;
    }

    /**
     * The flag goes true before the request and back to false on success or error, because
     * doOnTerminate runs in both cases. Both values are emitted on the main thread. Calling reload
     * again starts another request; it does not cancel one that is still running.
     */
    public void reload() {
        viewState.onNext(new AppConfigs.ViewState(true));
        rpcApi.config()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> viewState.onNext(new AppConfigs.ViewState(false)))
                .subscribe(configs::onNext, e -> Timber.e(e, "app config"));
    }
}
