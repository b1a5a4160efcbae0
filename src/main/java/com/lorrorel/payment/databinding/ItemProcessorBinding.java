/*
 * Binds the processor list item layout, whose root ConstraintLayout also serves as the
 * clPaymentType view. Inside the root are a divider, a ShimmerShapeView background, two images and
 * a name text. inflate creates the tree from R.layout.item_processor. bind then resolves the
 * children, returning a binding or throwing with the first missing id's resource name.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.payment.R;

public final class ItemProcessorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields. Changes made
   * through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout clPaymentType;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerShapeView ivBg;

  @NonNull
  public final AppCompatImageView ivGoTo;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentName;

  public ItemProcessorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentType, @NonNull View divider,
      @NonNull ShimmerShapeView ivBg, @NonNull AppCompatImageView ivGoTo,
      @NonNull AppCompatImageView ivPaymentIcon, @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.clPaymentType = clPaymentType;
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivGoTo = ivGoTo;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplying layout params only. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clPaymentType, so it is taken by cast rather than by id lookup, which
      // searches only below the root. It cannot be missing, only of the wrong type, and a wrong
      // type throws a ClassCastException before any lookup runs.
      ConstraintLayout clPaymentType = (ConstraintLayout) rootView;

      // Lookups run in the order divider, ivBg, ivGoTo, ivPaymentIcon, tvPaymentName. The first
      // null leaves the block with id set to that view's id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShimmerShapeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoTo;
      AppCompatImageView ivGoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clPaymentType.
      return new ItemProcessorBinding((ConstraintLayout) rootView, clPaymentType, divider, ivBg,
          ivGoTo, ivPaymentIcon, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
