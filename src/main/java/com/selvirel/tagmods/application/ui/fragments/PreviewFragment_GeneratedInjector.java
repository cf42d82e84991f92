/*
 * The injection component calls this to fill a PreviewFragment's injected members.
 */
package com.selvirel.tagmods.application.ui.fragments;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
