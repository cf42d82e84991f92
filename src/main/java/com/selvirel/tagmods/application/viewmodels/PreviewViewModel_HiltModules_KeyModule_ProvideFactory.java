/*
 * Supplies PreviewViewModel's key string by delegating to KeyModule.provide() and applying a null
 * check. Because there are no inputs, create() always returns the single instance held in
 * InstanceHolder.
 */
package com.selvirel.tagmods.application.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if KeyModule.provide() ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
