/*
 * Holds the app-wide dependency component, created once in onCreate, and sets up Timber debug
 * logging for the process.
 */
package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;
import com.brivivel.android.app.dagger.modules.AppModule;

import timber.log.Timber;

public class App extends Application {

    private AppStageComponent appStageComponent;

    /**
     * Casts the application context, so it only works when this class is the application class the
     * process was started with.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // Until onCreate runs, getAppStageComponent returns null.
        appStageComponent = DaggerAppStageComponent.create(new AppModule(this));
    }

    public AppStageComponent getAppStageComponent() {
        return appStageComponent;
    }
}
