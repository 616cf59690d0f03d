/*
 * Supplies Dagger with the AppStageEpic built by Attendees.EpicsModule.reload, passing it an
 * RpcApi taken from the provider each time get() runs.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import javax.inject.Provider;

public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  private final Attendees.EpicsModule module;

  private final Provider<RpcApi> rpcApiProvider;

  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    assert module != null;
    this.module = module;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The RpcApi is fetched on every call, so the provider's scoping decides whether instances are
    // shared; a null epic throws NullPointerException.
    return Preconditions.checkNotNull(
        module.reload(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Attendees_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * Calls reload directly, without the null check that get() applies.
   */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance, RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
