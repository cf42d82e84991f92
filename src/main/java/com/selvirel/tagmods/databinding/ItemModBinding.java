/*
 * Abstract data-binding base for item_mod. It holds the four views of a mod cell and the bound
 * ModEntity, and leaves setEntity to the implementation that schedules the rebind. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or bind with the item_mod layout
 * id. Each passes DataBindingUtil's default component unless the caller supplies one, and the
 * library picks the concrete binding registered for that layout.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.tagmods.R;
import com.selvirel.tagmods.domain.model.ModEntity;

public abstract class ItemModBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icMod;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final LinearLayoutCompat modItem;

  @NonNull
  public final AppCompatTextView titleMod;

  /**
   * Bindable, so notifyPropertyChanged(BR.entity) in the implementation reaches property
   * listeners. It is read through getEntity and written through setEntity.
   */
  @Bindable
  protected ModEntity mEntity;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it will
   * track for this layout.
   */
  protected ItemModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMod, ProgressBar itemProgress, LinearLayoutCompat modItem,
      AppCompatTextView titleMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMod = icMod;
    this.itemProgress = itemProgress;
    this.modItem = modItem;
    this.titleMod = titleMod;
  }

  public abstract void setEntity(@Nullable ModEntity entity);

  @Nullable
  public ModEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mod and returns the binding the library maps to that layout,
    // cast to this type.
    return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, null, false, component);
  }

  public static ItemModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class wraps the view, so the view must be the root of an
    // inflated item_mod tree.
    return (ItemModBinding)bind(component, view, R.layout.item_mod);
  }
}
