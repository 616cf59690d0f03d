/*
 * Forwards notification counts from rpcApi to an attached view on the main thread until detachView
 * unsubscribes.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class NotificationsPresenter {

    public interface SimpleView {
        void hasNewNotificationsOrMessages(int amount);
    }

    private final RpcApi rpcApi;
    /**
     * Only the latest attach is held here.
     */
    private Subscription subscription;

    public NotificationsPresenter(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public void attachView(SimpleView view) {
        // Errors are only logged; the view gets no call for them.
        subscription = rpcApi.notifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::hasNewNotificationsOrMessages, e -> Timber.e(e, "notifications"));
    }

    public void detachView() {
        // Guards against detach before any attach.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
