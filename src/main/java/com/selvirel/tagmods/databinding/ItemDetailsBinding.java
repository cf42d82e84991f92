/*
 * Binds the item_details layout, a LinearLayout holding one AppCompatImageView. inflate always
 * inflates detached and adds the root to parent itself only when asked; it then hands the tree to
 * bind. bind looks up imageViewScreen by id and fails fast with a NullPointerException naming the
 * missing resource if the layout lacks it.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.tagmods.R;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewScreen;

  private ItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewScreen) {
    this.rootView = rootView;
    this.imageViewScreen = imageViewScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only place the
    // root joins parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.imageViewScreen;
      AppCompatImageView imageViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScreen == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemDetailsBinding((LinearLayout) rootView, imageViewScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
