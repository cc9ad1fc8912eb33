/*
 * Adapts AppModule.providePreferences to a Provider. Its get resolves the Context from its
 * provider, asks the module for the default SharedPreferences of that context, and rejects null
 * with a NullPointerException.
 */
package com.evtelin.carikata.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  @Override
  public SharedPreferences get() {
    // The context provider is read on every call; when that provider is cached, each call passes
    // the same Context to the module.
    return provideSharedPreferences(module, contextProvider.get());
  }
}
