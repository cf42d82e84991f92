/*
 * Holds typed, non-null references to the ten views of the intro_trial layout, set once in the
 * constructor. Static inflate and bind overloads create or attach a binding for
 * R.layout.intro_trial. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated component-taking forms. FragmentTrialBinding exposes an
 * instance of this class as its introLayout field.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.tagmods.R;

public abstract class IntroTrialBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appDescription;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatImageView bgDescription;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final LinearLayoutCompat description;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final FrameLayout titlePremiumIntro;

  @NonNull
  public final AppCompatImageView trialGorrilas;

  /**
   * The arguments must follow this parameter order, since several share a type and a swap would
   * still compile.
   */
  protected IntroTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appDescription, AppCompatTextView appTitle,
      AppCompatImageView bgDescription, FrameLayout btnNext, AppCompatTextView btnTxt,
      LinearLayoutCompat description, AppCompatTextView subTitle, AppCompatTextView textPrice,
      FrameLayout titlePremiumIntro, AppCompatImageView trialGorrilas) {
    // _localFieldCount is how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appTitle = appTitle;
    this.bgDescription = bgDescription;
    this.btnNext = btnNext;
    this.btnTxt = btnTxt;
    this.description = description;
    this.subTitle = subTitle;
    this.textPrice = textPrice;
    this.titlePremiumIntro = titlePremiumIntro;
    this.trialGorrilas = trialGorrilas;
  }

  @NonNull
  public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroTrialBinding>inflateInternal(inflater, R.layout.intro_trial, root, attachToRoot, component);
  }

  @NonNull
  public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroTrialBinding>inflateInternal(inflater, R.layout.intro_trial, null, false, component);
  }

  public static IntroTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library resolves for this view and the intro_trial layout id.
    return (IntroTrialBinding)bind(component, view, R.layout.intro_trial);
  }
}
