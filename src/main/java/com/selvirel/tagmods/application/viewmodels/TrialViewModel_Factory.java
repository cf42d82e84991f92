/*
 * Creates a TrialViewModel. Each get() asks the injected provider for a Repository and constructs
 * a fresh view model around it.
 */
package com.selvirel.tagmods.application.viewmodels;

import com.selvirel.tagmods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrialViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrialViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrialViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrialViewModel_Factory(repositoryProvider);
  }

  /**
   * A static entry point for building the view model straight from an existing Repository.
   */
  public static TrialViewModel newInstance(Repository repository) {
    return new TrialViewModel(repository);
  }
}
