/*
 * Adapts DataModule.createLocalSource to a Provider that obtains its Context from another provider
 * only when get runs. Each get fetches the context, calls the module and rejects a null result
 * with a NullPointerException. A new LocalSource is created on every call unless the factory is
 * wrapped in a caching provider such as DoubleCheck.
 */
package com.evtelin.carikata.di.module;

import android.content.Context;

import com.evtelin.carikata.core.data.local.LocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalSourceFactory implements Factory<LocalSource> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public LocalSourceFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LocalSource provideLocalSource(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createLocalSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalSourceFactory create(DataModule module, Provider<Context> contextProvider) {
    return new LocalSourceFactory(module, contextProvider);
  }

  @Override
  public LocalSource get() {
    return provideLocalSource(module, contextProvider.get());
  }
}
