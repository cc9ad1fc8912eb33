/*
 * Adapts DataModule.createMapper to a Provider whose LocalSource comes from another provider,
 * resolved on each get. The static provideMapper lets a caller that already holds a LocalSource
 * skip the provider. Both paths reject a null mapper with a NullPointerException.
 */
package com.evtelin.carikata.di.module;

import com.evtelin.carikata.core.data.local.LocalSource;
import com.evtelin.carikata.core.domain.data.source.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperFactory implements Factory<Mapper> {
  private final DataModule module;

  private final Provider<LocalSource> localSourceProvider;

  public MapperFactory(DataModule module, Provider<LocalSource> localSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
  }

  public static MapperFactory create(DataModule module,
      Provider<LocalSource> localSourceProvider) {
    return new MapperFactory(module, localSourceProvider);
  }

  public static Mapper provideMapper(DataModule instance, LocalSource localSource) {
    return Preconditions.checkNotNull(instance.createMapper(localSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper get() {
    // Nothing is cached here, so two get calls yield two mappers unless a caching wrapper sits in
    // front.
    return provideMapper(module, localSourceProvider.get());
  }
}
