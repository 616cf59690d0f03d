/*
 * Lets a class receive its dependencies from an AppStageComponent.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

public interface AppStageInjectable {
    void injectMembers(AppStageComponent component);
}
