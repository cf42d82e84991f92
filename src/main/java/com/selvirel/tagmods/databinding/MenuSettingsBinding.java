/*
 * Binds the settings-menu layout to typed fields, so callers can reach its close button, title
 * text, scroll view and the privacy, subscription and terms rows without repeated lookups. Callers
 * either inflate the layout through an inflate overload, which then hands the view to bind, or
 * pass an already inflated view straight to bind. bind looks up each required child by ID under
 * the root. It builds the immutable binding only when all seven are found, and the first one that
 * is absent aborts with an exception naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.tagmods.R;

public final class MenuSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat privacy;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final LinearLayoutCompat settingsMenu;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final LinearLayoutCompat subscription;

  @NonNull
  public final LinearLayoutCompat terms;

  private MenuSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat privacy,
      @NonNull AppCompatTextView settingText, @NonNull LinearLayoutCompat settingsMenu,
      @NonNull ScrollView settingsScroll, @NonNull LinearLayoutCompat subscription,
      @NonNull LinearLayoutCompat terms) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.privacy = privacy;
    this.settingText = settingText;
    this.settingsMenu = settingsMenu;
    this.settingsScroll = settingsScroll;
    this.subscription = subscription;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent still shapes the root's layout params, then
    // attaches by hand if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so on leaving the labelled block it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayoutCompat privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.setting_text;
      AppCompatTextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.settings_menu;
      LinearLayoutCompat settingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenu == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.subscription;
      LinearLayoutCompat subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayoutCompat terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new MenuSettingsBinding((LinearLayoutCompat) rootView, btnClose, privacy, settingText,
          settingsMenu, settingsScroll, subscription, terms);
    }
    // Reached only by a break; for example, if privacy is missing after btn_close was found, id
    // equals R.id.privacy and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
