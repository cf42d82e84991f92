/*
 * Binds menu_search, a LinearLayoutCompat holding the AppCompat SearchView with the id
 * search_view. inflate always creates the tree detached and attaches it to parent only on request,
 * then calls bind. bind returns the binding, or throws a NullPointerException naming the missing
 * id.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.tagmods.R;

public final class MenuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SearchView searchView;

  private MenuSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only the addView below attaches the root; parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still set to search_view.
    missingId: {
      id = R.id.search_view;
      // The view is typed by this assignment, so a platform SearchView in the layout would fail
      // here with ClassCastException rather than return null.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MenuSearchBinding((LinearLayoutCompat) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
