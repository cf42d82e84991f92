/*
 * Builds a PreviewViewModel from a Repository taken from the injected provider. Each get() call
 * constructs a new view model.
 */
package com.selvirel.tagmods.application.viewmodels;

import com.selvirel.tagmods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PreviewViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreviewViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PreviewViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PreviewViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already have a Repository and no provider.
   */
  public static PreviewViewModel newInstance(Repository repository) {
    return new PreviewViewModel(repository);
  }
}
