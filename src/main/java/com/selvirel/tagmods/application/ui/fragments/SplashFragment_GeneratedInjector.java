/*
 * The injection component calls this to fill a SplashFragment's injected members.
 */
package com.selvirel.tagmods.application.ui.fragments;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
