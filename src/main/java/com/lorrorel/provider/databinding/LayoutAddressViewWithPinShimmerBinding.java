/*
 * Binds the layout_address_view_with_pin_shimmer layout, whose root is a ShimmerFrameLayout. Every
 * stored child, clMain included, is found by id below that root, so the root itself is the only
 * view obtained by cast. bind resolves the five children in order and throws a
 * NullPointerException carrying the resource name of the first one missing. Otherwise it returns
 * an object that only stores these references.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class LayoutAddressViewWithPinShimmerBinding implements ViewBinding {
  /**
   * The shimmer container that getRoot returns; it is the same view that bind receives.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout sclAddress;

  @NonNull
  public final TextView stvAddress;

  @NonNull
  public final TextView stvAddressLabel;

  public LayoutAddressViewWithPinShimmerBinding(
      @NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout sclAddress, @NonNull TextView stvAddress,
      @NonNull TextView stvAddressLabel) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.sclAddress = sclAddress;
    this.stvAddress = stvAddress;
    this.stvAddressLabel = stvAddressLabel;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressViewWithPinShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewWithPinShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. addView below does the attaching and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_address_view_with_pin_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewWithPinShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that a break leaves it
      // holding the id that failed.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sclAddress;
      ConstraintLayout sclAddress = ViewBindings.findChildViewById(rootView, id);
      if (sclAddress == null) {
        break missingId;
      }

      id = R.id.stvAddress;
      TextView stvAddress = ViewBindings.findChildViewById(rootView, id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stvAddressLabel;
      TextView stvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvAddressLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout, and this
      // happens only after all five children were found.
      return new LayoutAddressViewWithPinShimmerBinding((ShimmerFrameLayout) rootView, clMain, ivIcon, sclAddress, stvAddress, stvAddressLabel);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
