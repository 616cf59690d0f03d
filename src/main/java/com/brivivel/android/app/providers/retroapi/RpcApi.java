package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * The event backend, at the rpc_base_url string resource.
 */
public interface RpcApi {
    @GET("timeline")
    Observable<List<TimeLineItem>> timeline();
}
