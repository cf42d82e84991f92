/*
 * The injection component calls this to fill a TrialFragment's injected members.
 */
package com.selvirel.tagmods.application.ui.fragments;

public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
