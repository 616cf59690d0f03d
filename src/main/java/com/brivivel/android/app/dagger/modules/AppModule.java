/*
 * Supplies the dependencies that need the Android Context: a Retrofit-backed RpcApi, the app id
 * string and a private SharedPreferences file. Its methods build a new value on each call. Caching
 * comes from the component wrapping provideRpcApi and provideAppId in scoped providers.
 */
package com.brivivel.android.app.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    /**
     * Registering TimeLineItem.Deserializer makes Gson parse every TimeLineItem in a response
     * through it. The call adapter subscribes requests on Schedulers.io, so callers must observeOn
     * the main thread before touching views, as Attendees.reload does.
     */
    public RpcApi provideRpcApi() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TimeLineItem.class, new TimeLineItem.Deserializer())
                .create();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.rpc_base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(RpcApi.class);
    }

    @AppId
    public String provideAppId() {
        return context.getString(R.string.app_id);
    }

    @ForApplication
    public SharedPreferences provideSharedPreferences() {
        // The preferences file is named after the package name and opened with MODE_PRIVATE.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
