package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.f.a.e_2;

import javax.inject.Provider;

public final class AbstractFeatureFragment_MembersInjector {
  private AbstractFeatureFragment_MembersInjector() {
  }

  public static void injectAppConfigsProvider(AbstractFeatureFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppSettingsProvider(AbstractFeatureFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectAppearanceColors(AbstractFeatureFragment instance, Provider<e_2<AppearanceSettings.Colors>> appearanceColorsProvider) {
    // The field holds the e_2 object returned by the Provider.
    instance.appearanceColors = appearanceColorsProvider.get();
  }

  public static void injectNotificationsPresenter(AbstractFeatureFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectAppMetadataHelper(AbstractFeatureFragment instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }
}
