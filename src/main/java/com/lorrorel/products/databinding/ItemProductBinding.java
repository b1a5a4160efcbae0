/*
 * Holds the views of one product row layout, whose ConstraintLayout root is also exposed as
 * cvSoldItem. inflate builds a row, optionally adds it to a parent, and passes it to bind. bind
 * fills the holder by looking up sixteen children by id in a fixed order. It stops at the first
 * one that is missing and throws with that view's resource name. The holder keeps only final
 * references, and it sets no text, images or visibility itself.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorrorel.products.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout cvSoldItem;

  /**
   * dv and dvHorizontal are typed as plain View, so the lookups accept any view class with those
   * ids.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final View dvHorizontal;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing a
   * group's visibility shows or hides several views of the row at once.
   */
  @NonNull
  public final Group gpLeftPayment;

  @NonNull
  public final Group gpPaidPayment;

  /**
   * The guideline is held like the other views and is required by bind, so a layout without it
   * makes binding throw.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final TextView productType;

  /**
   * findChildViewById returns a value cast to the declared type on assignment. If the view with
   * this id is of another class, bind throws ClassCastException rather than treating it as
   * missing.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvLeftPayment;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidPercentage;

  @NonNull
  public final TextView tvProductBalance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPaid;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSoldId;

  public ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSoldItem, @NonNull View dv, @NonNull View dvHorizontal,
      @NonNull Group gpLeftPayment, @NonNull Group gpPaidPayment, @NonNull Guideline guidelineCenter,
      @NonNull RoundedImageView ivProductImage, @NonNull TextView productType,
      @NonNull RoundCornerProgressBar progressBar, @NonNull TextView tvLeftPayment,
      @NonNull TextView tvPaid, @NonNull TextView tvPaidPercentage,
      @NonNull TextView tvProductBalance, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPaid, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSoldId) {
    this.rootView = rootView;
    this.cvSoldItem = cvSoldItem;
    this.dv = dv;
    this.dvHorizontal = dvHorizontal;
    this.gpLeftPayment = gpLeftPayment;
    this.gpPaidPayment = gpPaidPayment;
    this.guidelineCenter = guidelineCenter;
    this.ivProductImage = ivProductImage;
    this.productType = productType;
    this.progressBar = progressBar;
    this.tvLeftPayment = tvLeftPayment;
    this.tvPaid = tvPaid;
    this.tvPaidPercentage = tvPaidPercentage;
    this.tvProductBalance = tvProductBalance;
    this.tvProductName = tvProductName;
    this.tvProductPaid = tvProductPaid;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSoldId = tvProductSoldId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that is attached to nothing, with no container-specific layout params, leaving
    // those to whoever later adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params matching that parent; the
    // addView below attaches it only when asked, and the row root is returned either way.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The row root doubles as cvSoldItem. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout cvSoldItem = (ConstraintLayout) rootView;

      // Lookups run in the order the fields are declared, so when both dv and gpLeftPayment are
      // absent, the error names dv because its check runs first.
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvHorizontal;
      View dvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dvHorizontal == null) {
        break missingId;
      }

      id = R.id.gpLeftPayment;
      // A Group is found by id like an ordinary view, even though it is a helper and not a visible
      // widget.
      Group gpLeftPayment = ViewBindings.findChildViewById(rootView, id);
      if (gpLeftPayment == null) {
        break missingId;
      }

      id = R.id.gpPaidPayment;
      Group gpPaidPayment = ViewBindings.findChildViewById(rootView, id);
      if (gpPaidPayment == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type here comes from the RoundCornerProgressBar library, so the view with
      // this id must be of that class for the assignment to succeed.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLeftPayment;
      TextView tvLeftPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPayment == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidPercentage;
      TextView tvPaidPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPercentage == null) {
        break missingId;
      }

      id = R.id.tvProductBalance;
      TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBalance == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPaid;
      TextView tvProductPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPaid == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSoldId;
      TextView tvProductSoldId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSoldId == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the root passed twice: once
      // as the ConstraintLayout root and once as cvSoldItem.
      return new ItemProductBinding((ConstraintLayout) rootView, cvSoldItem, dv, dvHorizontal,
          gpLeftPayment, gpPaidPayment, guidelineCenter, ivProductImage, productType, progressBar,
          tvLeftPayment, tvPaid, tvPaidPercentage, tvProductBalance, tvProductName, tvProductPaid,
          tvProductPrice, tvProductSoldId);
    }
    // When tvProductSoldId, the last lookup, is the only missing view, id was last set to
    // R.id.tvProductSoldId, and that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
