/*
 * Adapts AppModule.provideRepository to a Provider. Each get asks the module again, which returns
 * a new RepositoryImpl, and a null result is rejected with a NullPointerException.
 */
package com.evtelin.carikata.di.module;

import com.evtelin.carikata.core.domain.usecase.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Repository> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static RepositoryFactory create(AppModule module) {
    return new RepositoryFactory(module);
  }

  public static Repository provideRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository get() {
    return provideRepository(module);
  }
}
