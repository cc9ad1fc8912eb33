/*
 * Adapts DataModule.createStore to a Provider. Each get resolves a Context from its provider,
 * builds a new StoreImpl through the module and rejects a null result with a NullPointerException.
 * A caller that needs one shared store must wrap this factory in a caching provider.
 */
package com.evtelin.carikata.di.module;

import android.content.Context;

import com.evtelin.carikata.core.domain.data.source.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFactory implements Factory<Store> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public StoreFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoreFactory create(DataModule module, Provider<Context> contextProvider) {
    return new StoreFactory(module, contextProvider);
  }

  public static Store provideStore(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Store get() {
    return provideStore(module, contextProvider.get());
  }
}
