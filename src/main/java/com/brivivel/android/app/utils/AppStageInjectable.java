package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A fragment that BaseAppFragment injects through the AppStageComponent when it attaches.
 */
public interface AppStageInjectable {
    void injectMembers(AppStageComponent component);
}
