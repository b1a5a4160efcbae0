/*
 * Gives typed access to the views of the item_trip_history_shimmer layout: a ShimmerFrameLayout
 * root, a ConstraintLayout, two image views and three plain Views. inflate creates the tree and
 * passes it to bind. bind requires all six children before constructing the binding.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ItemTripHistoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPromoTop;

  @NonNull
  public final AppCompatImageView ivAddPromo;

  @NonNull
  public final AppCompatImageView ivAddPromoSmall;

  /**
   * Declared only as View, so bind accepts any view type under this ID, and callers get no
   * TextView methods through this field. The same holds for the two fields below.
   */
  @NonNull
  public final View tvPromoCode;

  @NonNull
  public final View tvPromoCodeDetails;

  @NonNull
  public final View tvPromoCodeDetailsLast;

  public ItemTripHistoryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clPromoTop, @NonNull AppCompatImageView ivAddPromo,
      @NonNull AppCompatImageView ivAddPromoSmall, @NonNull View tvPromoCode,
      @NonNull View tvPromoCodeDetails, @NonNull View tvPromoCodeDetailsLast) {
    this.rootView = rootView;
    this.clPromoTop = clPromoTop;
    this.ivAddPromo = ivAddPromo;
    this.ivAddPromoSmall = ivAddPromoSmall;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeDetails = tvPromoCodeDetails;
    this.tvPromoCodeDetailsLast = tvPromoCodeDetailsLast;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent affects only layout params. Attaching is left to
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_trip_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run from clPromoTop to tvPromoCodeDetailsLast. For example, if both image views
    // are missing, id is R.id.ivAddPromo on exit and that entry is the one reported.
    missingId: {
      id = R.id.clPromoTop;
      // findChildViewById searches below the root only, so clPromoTop must be a descendant and
      // cannot be the ShimmerFrameLayout itself.
      ConstraintLayout clPromoTop = ViewBindings.findChildViewById(rootView, id);
      if (clPromoTop == null) {
        break missingId;
      }

      id = R.id.ivAddPromo;
      AppCompatImageView ivAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromo == null) {
        break missingId;
      }

      id = R.id.ivAddPromoSmall;
      AppCompatImageView ivAddPromoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromoSmall == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      View tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeDetails;
      View tvPromoCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDetails == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeDetailsLast;
      View tvPromoCodeDetailsLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDetailsLast == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShimmerFrameLayout and throws ClassCastException
      // otherwise.
      return new ItemTripHistoryShimmerBinding((ShimmerFrameLayout) rootView, clPromoTop, ivAddPromo,
          ivAddPromoSmall, tvPromoCode, tvPromoCodeDetails, tvPromoCodeDetailsLast);
    }
    // getResourceName supplies the readable entry name in place of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
