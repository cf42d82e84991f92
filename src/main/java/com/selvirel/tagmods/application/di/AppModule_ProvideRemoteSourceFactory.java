/*
 * Supplies a RemoteDataSource. Each get() asks the injected provider for an Api and passes it to
 * AppModule's provideRemoteSource.
 */
package com.selvirel.tagmods.application.di;

import com.selvirel.tagmods.core.remote.RemoteDataSource;
import com.selvirel.tagmods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<Api> apiProvider;

  public AppModule_ProvideRemoteSourceFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteSource(apiProvider.get());
  }

  public static AppModule_ProvideRemoteSourceFactory create(Provider<Api> apiProvider) {
    return new AppModule_ProvideRemoteSourceFactory(apiProvider);
  }

  /**
   * Callers that already hold an Api can use this without a provider. A null return from AppModule
   * raises a NullPointerException.
   */
  public static RemoteDataSource provideRemoteSource(Api api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteSource(api));
  }
}
