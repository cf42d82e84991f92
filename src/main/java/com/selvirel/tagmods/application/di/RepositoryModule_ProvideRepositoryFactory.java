/*
 * Builds the domain Repository from a remote and a local data source. get() asks the remote
 * provider first, then the local provider, and passes both to RepositoryModule's
 * provideRepository. A null repository becomes a NullPointerException. Every get() fetches fresh
 * values from both providers, so whether instances are shared depends only on how those providers
 * are scoped.
 */
package com.selvirel.tagmods.application.di;

import com.selvirel.tagmods.core.local.LocalDataSource;
import com.selvirel.tagmods.core.remote.RemoteDataSource;
import com.selvirel.tagmods.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public Repository get() {
    // The argument order must follow provideRepository's parameters: remote first, then local.
    // Swapping them would not compile because the two types differ.
    return provideRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static Repository provideRepository(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteDataSource, localDataSource));
  }
}
