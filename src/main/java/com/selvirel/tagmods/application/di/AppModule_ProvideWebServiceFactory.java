/*
 * Supplies the Api from AppModule. The factory needs no inputs, so one shared factory instance
 * serves every caller.
 */
package com.selvirel.tagmods.application.di;

import com.selvirel.tagmods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebServiceFactory implements Factory<Api> {
  @Override
  public Api get() {
    return provideWebService();
  }

  public static AppModule_ProvideWebServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Api provideWebService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService());
  }

  /**
   * The holder class defers building the shared factory until create() first reads it, relying on
   * the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideWebServiceFactory INSTANCE = new AppModule_ProvideWebServiceFactory();
  }
}
