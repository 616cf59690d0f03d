/*
 * Supplies Dagger with the AppStageEpic built by Attendees.EpicsModule.restoreFromCache, handing
 * it a Persister resolved from its provider on each get() call.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.android.app.persistance.Persister;

import javax.inject.Provider;

public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  private final Attendees.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is accepted
    // here and fails later in get().
    assert module != null;
    this.module = module;
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // A null epic from restoreFromCache throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.restoreFromCache(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  /**
   * Invokes restoreFromCache directly and returns its result unchecked, null included.
   */
  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance, Persister persister) {
    return instance.restoreFromCache(persister);
  }
}
