/*
 * Abstract data-binding class for fragment_details that holds the layout's views as public final
 * fields. Every inflate and bind path ends in ViewDataBinding, which asks the registered mapper
 * for the binding. DataBinderMapperImpl checks the root tag "layout/fragment_details_0" and builds
 * FragmentDetailsBindingImpl. The overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones take it as a plain Object.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.selvirel.tagmods.R;

public abstract class FragmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnDescription;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final AppCompatImageView btnDownloadBg;

  @NonNull
  public final AppCompatTextView btnDownloadText;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView btnShareBg;

  @NonNull
  public final AppCompatTextView btnShareText;

  @NonNull
  public final LinearLayoutCompat btnsLayout;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatImageView icPremiumDownload;

  @NonNull
  public final AppCompatImageView icPremiumShare;

  @NonNull
  public final AppCompatTextView modTitle;

  @NonNull
  public final LinearLayoutCompat percentDownloadLayout;

  @NonNull
  public final LinearLayoutCompat percentShareLayout;

  @NonNull
  public final AppCompatTextView percentageDownload;

  @NonNull
  public final AppCompatTextView percentageShare;

  @NonNull
  public final FrameLayout previewTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView toolbarMods;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes in the views it found in the inflated layout; _localFieldCount sizes
   * ViewDataBinding's table of observed fields and is handed on unchanged.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView btnBack, LinearLayoutCompat btnDescription,
      FrameLayout btnDownload, AppCompatImageView btnDownloadBg, AppCompatTextView btnDownloadText,
      FrameLayout btnShare, AppCompatImageView btnShareBg, AppCompatTextView btnShareText,
      LinearLayoutCompat btnsLayout, AppCompatImageView icInfo,
      AppCompatImageView icPremiumDownload, AppCompatImageView icPremiumShare,
      AppCompatTextView modTitle, LinearLayoutCompat percentDownloadLayout,
      LinearLayoutCompat percentShareLayout, AppCompatTextView percentageDownload,
      AppCompatTextView percentageShare, FrameLayout previewTop, ScrollView scrollView,
      AppCompatTextView textDescription, AppCompatTextView toolbarMods,
      AppCompatTextView toolbarTitle, ViewPager viewPager) {
    // The superclass is set up first; each field below is final and assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnBack = btnBack;
    this.btnDescription = btnDescription;
    this.btnDownload = btnDownload;
    this.btnDownloadBg = btnDownloadBg;
    this.btnDownloadText = btnDownloadText;
    this.btnShare = btnShare;
    this.btnShareBg = btnShareBg;
    this.btnShareText = btnShareText;
    this.btnsLayout = btnsLayout;
    this.icInfo = icInfo;
    this.icPremiumDownload = icPremiumDownload;
    this.icPremiumShare = icPremiumShare;
    this.modTitle = modTitle;
    this.percentDownloadLayout = percentDownloadLayout;
    this.percentShareLayout = percentShareLayout;
    this.percentageDownload = percentageDownload;
    this.percentageShare = percentageShare;
    this.previewTop = previewTop;
    this.scrollView = scrollView;
    this.textDescription = textDescription;
    this.toolbarMods = toolbarMods;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_details and binds it through the mapper, attaching the
    // root to root only when attachToRoot is true; the result is cast to this type.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_details carrying its layout tag; the mapper
   * throws IllegalArgumentException for a wrong tag and RuntimeException for none.
   */
  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's static bind with this layout id, which DataBinderMapperImpl
    // maps to local id 1 before checking the tag.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
