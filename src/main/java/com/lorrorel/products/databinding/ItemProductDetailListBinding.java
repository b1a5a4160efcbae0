/*
 * Collects the views of a product detail list row, whose root is a ConstraintLayout, into one
 * holder. inflate creates the row and hands it to bind. bind finds five children by id and returns
 * the holder only when all of them are present; otherwise it throws, naming the first one that is
 * missing. The root is cast only when the holder is built, so its class is not checked before the
 * lookups.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.products.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final TextView tvProductBalance;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  public ItemProductDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
      @NonNull RoundedImageView ivProductImage, @NonNull TextView tvProductBalance,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.dv = dv;
    this.ivProductImage = ivProductImage;
    this.tvProductBalance = tvProductBalance;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row attached to nothing, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row get layout params suited to that
    // parent; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No root cast comes first, so a missing dv is reported even when the root is not a
      // ConstraintLayout.
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view error.
      return new ItemProductDetailListBinding((ConstraintLayout) rootView, dv, ivProductImage,
          tvProductBalance, tvProductDescription, tvProductName);
    }
    // For example, if dv and ivProductImage are found but tvProductBalance is not, id was last set
    // to R.id.tvProductBalance, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
