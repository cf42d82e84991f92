/*
 * Binds item_native_yan, a native ad cell whose root is itself the ads library's NativeAdView.
 * bind takes the root as nativeAdYan, then looks up the media, call-to-action, domain, feedback,
 * icon, price, rating, sponsored, title and warning views in that order. The first one missing
 * stops the lookup, and the shared error path throws a NullPointerException naming that resource.
 * inflate always inflates detached and attaches to parent itself only when attachToParent is true.
 */
package com.selvirel.tagmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.tagmods.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ItemNativeYanBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * This is the root view itself: bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final NativeAdView nativeAdYan;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final Button yanCallToAction;

  @NonNull
  public final TextView yanDomain;

  @NonNull
  public final ImageView yanFeedback;

  @NonNull
  public final ImageView yanIc;

  @NonNull
  public final TextView yanPrice;

  @NonNull
  public final RatingBar yanRating;

  @NonNull
  public final TextView yanSponsored;

  @NonNull
  public final TextView yanTitle;

  @NonNull
  public final TextView yanWarning;

  private ItemNativeYanBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView nativeAdYan,
      @NonNull MediaView nativeMedia, @NonNull Button yanCallToAction, @NonNull TextView yanDomain,
      @NonNull ImageView yanFeedback, @NonNull ImageView yanIc, @NonNull TextView yanPrice,
      @NonNull RatingBar yanRating, @NonNull TextView yanSponsored, @NonNull TextView yanTitle,
      @NonNull TextView yanWarning) {
    this.rootView = rootView;
    this.nativeAdYan = nativeAdYan;
    this.nativeMedia = nativeMedia;
    this.yanCallToAction = yanCallToAction;
    this.yanDomain = yanDomain;
    this.yanFeedback = yanFeedback;
    this.yanIc = yanIc;
    this.yanPrice = yanPrice;
    this.yanRating = yanRating;
    this.yanSponsored = yanSponsored;
    this.yanTitle = yanTitle;
    this.yanWarning = yanWarning;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the addView below is the only place the root joins
    // parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_native_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeYanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the resource that was not found
    // for the message below.
    missingId: {
      // The root must be a NativeAdView; any other root fails this cast before any id is searched.
      NativeAdView nativeAdYan = (NativeAdView) rootView;

      id = R.id.native_media;
      // findChildViewById searches only the views below rootView, so every asset view must sit
      // inside the ad view.
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.yan_callToAction;
      Button yanCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (yanCallToAction == null) {
        break missingId;
      }

      id = R.id.yan_domain;
      TextView yanDomain = ViewBindings.findChildViewById(rootView, id);
      if (yanDomain == null) {
        break missingId;
      }

      id = R.id.yan_feedback;
      ImageView yanFeedback = ViewBindings.findChildViewById(rootView, id);
      if (yanFeedback == null) {
        break missingId;
      }

      id = R.id.yan_ic;
      ImageView yanIc = ViewBindings.findChildViewById(rootView, id);
      if (yanIc == null) {
        break missingId;
      }

      id = R.id.yan_price;
      TextView yanPrice = ViewBindings.findChildViewById(rootView, id);
      if (yanPrice == null) {
        break missingId;
      }

      id = R.id.yan_rating;
      RatingBar yanRating = ViewBindings.findChildViewById(rootView, id);
      if (yanRating == null) {
        break missingId;
      }

      id = R.id.yan_sponsored;
      TextView yanSponsored = ViewBindings.findChildViewById(rootView, id);
      if (yanSponsored == null) {
        break missingId;
      }

      id = R.id.yan_title;
      TextView yanTitle = ViewBindings.findChildViewById(rootView, id);
      if (yanTitle == null) {
        break missingId;
      }

      id = R.id.yan_warning;
      TextView yanWarning = ViewBindings.findChildViewById(rootView, id);
      if (yanWarning == null) {
        break missingId;
      }

      // Every required view was found here, so none of the NonNull fields can be null.
      return new ItemNativeYanBinding((NativeAdView) rootView, nativeAdYan, nativeMedia,
          yanCallToAction, yanDomain, yanFeedback, yanIc, yanPrice, yanRating, yanSponsored,
          yanTitle, yanWarning);
    }
    // getResourceName turns the failed id into its package:type/name form for the message. An id
    // with no resource name would throw a NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
