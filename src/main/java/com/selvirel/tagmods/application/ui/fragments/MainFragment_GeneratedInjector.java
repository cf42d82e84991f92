/*
 * The injection component calls this to fill a MainFragment's injected members.
 */
package com.selvirel.tagmods.application.ui.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
