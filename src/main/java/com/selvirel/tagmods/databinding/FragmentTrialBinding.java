/*
 * Declares typed, non-null references to the trial screen's views, including introLayout, which is
 * the nested binding for the included intro_trial layout rather than a plain view. The constructor
 * stores each reference passed in by the concrete binding. Static inflate and bind overloads
 * create or attach a binding for R.layout.fragment_trial; the overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking forms.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.tagmods.R;

public abstract class FragmentTrialBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appDescription;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatImageView bgDescription;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSettingPrivacy;

  @NonNull
  public final AppCompatTextView btnSettingSubscription;

  @NonNull
  public final AppCompatTextView btnSettingTerms;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final LinearLayoutCompat description;

  @NonNull
  public final ConstraintLayout fragmentTrial;

  /**
   * Nested binding for the included intro layout; its views are reached through its own fields,
   * not this class's fields.
   */
  @NonNull
  public final IntroTrialBinding introLayout;

  @NonNull
  public final LinearLayout menuLinear;

  @NonNull
  public final ScrollView scrollViewTrial;

  @NonNull
  public final AppCompatTextView settingTextTrial;

  @NonNull
  public final AppCompatTextView subBtn;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final FrameLayout titlePremium;

  /**
   * trialGorrilas is an image view of the layout, despite the spelling.
   */
  @NonNull
  public final AppCompatImageView trialGorrilas;

  /**
   * trialPager is an image view, not a pager widget.
   */
  @NonNull
  public final AppCompatImageView trialPager;

  /**
   * The parameter order must match the order of the arguments the concrete binding passes, because
   * several parameters share a type and a swap would still compile.
   */
  protected FragmentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appDescription, AppCompatTextView appTitle,
      AppCompatImageView bgDescription, AppCompatImageView btnClose,
      AppCompatTextView btnSettingPrivacy, AppCompatTextView btnSettingSubscription,
      AppCompatTextView btnSettingTerms, FrameLayout btnSubscription, AppCompatTextView btnTxt,
      LinearLayoutCompat description, ConstraintLayout fragmentTrial, IntroTrialBinding introLayout,
      LinearLayout menuLinear, ScrollView scrollViewTrial, AppCompatTextView settingTextTrial,
      AppCompatTextView subBtn, AppCompatTextView subTitle, AppCompatTextView textPrice,
      FrameLayout titlePremium, AppCompatImageView trialGorrilas, AppCompatImageView trialPager) {
    // _localFieldCount is the number of observed fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appTitle = appTitle;
    this.bgDescription = bgDescription;
    this.btnClose = btnClose;
    this.btnSettingPrivacy = btnSettingPrivacy;
    this.btnSettingSubscription = btnSettingSubscription;
    this.btnSettingTerms = btnSettingTerms;
    this.btnSubscription = btnSubscription;
    this.btnTxt = btnTxt;
    this.description = description;
    this.fragmentTrial = fragmentTrial;
    this.introLayout = introLayout;
    this.menuLinear = menuLinear;
    this.scrollViewTrial = scrollViewTrial;
    this.settingTextTrial = settingTextTrial;
    this.subBtn = subBtn;
    this.subTitle = subTitle;
    this.textPrice = textPrice;
    this.titlePremium = titlePremium;
    this.trialGorrilas = trialGorrilas;
    this.trialPager = trialPager;
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, null, false, component);
  }

  public static FragmentTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for this view and layout id.
    return (FragmentTrialBinding)bind(component, view, R.layout.fragment_trial);
  }
}
