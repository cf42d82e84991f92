/*
 * Abstract data-binding class for fragment_main, holding its views and two included layouts as
 * fields. Inflate and bind calls go through ViewDataBinding to the mapper. The mapper requires the
 * root tag "layout/fragment_main_0" and builds FragmentMainBindingImpl.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.selvirel.tagmods.R;

public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatImageView btnSettings;

  /**
   * menuSearch and menuSettings are bindings of included layouts, so the views inside them are
   * reached through these objects.
   */
  @NonNull
  public final MenuSearchBinding menuSearch;

  @NonNull
  public final MenuSettingsBinding menuSettings;

  @NonNull
  public final RecyclerView recyclerMods;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView textSettings;

  @NonNull
  public final AppCompatTextView toolbarMods;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Views and include bindings arrive from the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView btnPremium, AppCompatImageView btnSearch,
      AppCompatImageView btnSettings, MenuSearchBinding menuSearch,
      MenuSettingsBinding menuSettings, RecyclerView recyclerMods, ScrollView scroll,
      LinearLayoutCompat searchLayout, AppCompatTextView textSettings,
      AppCompatTextView toolbarMods, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPremium = btnPremium;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.menuSearch = menuSearch;
    this.menuSettings = menuSettings;
    this.recyclerMods = recyclerMods;
    this.scroll = scroll;
    this.searchLayout = searchLayout;
    this.textSettings = textSettings;
    this.toolbarMods = toolbarMods;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main and binds it via the mapper, which maps this layout to local id 2.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Attached to no parent, so the root has no container layout params.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * The view must carry the fragment_main layout tag, or the mapper throws.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
