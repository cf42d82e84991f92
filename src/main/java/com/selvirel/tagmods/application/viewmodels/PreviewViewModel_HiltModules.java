/*
 * Registers PreviewViewModel with Hilt in two parts. BindsModule maps the class name to the view
 * model inside a ViewModel map, and KeyModule contributes the same name to a string set.
 */
package com.selvirel.tagmods.application.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvirel.tagmods.application.viewmodels.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, so that both entries
      // refer to one class.
      return "com.selvirel.tagmods.application.viewmodels.PreviewViewModel";
    }
  }
}
