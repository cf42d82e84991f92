/*
 * Supplies a LocalDataSource built by AppModule from an AppDatabase. Each get() call pulls a
 * database from the injected provider and hands it to the static provideLocalSource, which
 * delegates to AppModule and checks the result.
 */
package com.selvirel.tagmods.application.di;

import com.selvirel.tagmods.core.local.LocalDataSource;
import com.selvirel.tagmods.core.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalSourceFactory implements Factory<LocalDataSource> {
  private final Provider<AppDatabase> dataBaseProvider;

  public AppModule_ProvideLocalSourceFactory(Provider<AppDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalDataSource get() {
    return provideLocalSource(dataBaseProvider.get());
  }

  public static AppModule_ProvideLocalSourceFactory create(
      Provider<AppDatabase> dataBaseProvider) {
    return new AppModule_ProvideLocalSourceFactory(dataBaseProvider);
  }

  /**
   * Throws a NullPointerException if AppModule returns null, so callers never get a null source.
   */
  public static LocalDataSource provideLocalSource(AppDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalSource(dataBase));
  }
}
