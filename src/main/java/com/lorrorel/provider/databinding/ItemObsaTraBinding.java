/*
 * Wraps a view tree inflated from the item_vehicle_document layout, rooted at a CardView, and
 * keeps typed references to its eleven named children so callers can read and set them without
 * repeated lookups. Both inflate overloads build the tree and pass it to bind, and a caller
 * holding an already inflated view can call bind directly. bind finds each child by resource id
 * and throws if any is absent, so every instance it returns has all fields set. The references are
 * final and are assigned once, in the constructor.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemObsaTraBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clVehicleItem;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final View divider;

  /**
   * gpExpire and gpIdNumber are ConstraintLayout Groups: a visibility set on a Group applies to
   * each view it references, so each switches a block of views together.
   */
  @NonNull
  public final Group gpExpire;

  @NonNull
  public final Group gpIdNumber;

  @NonNull
  public final AppCompatImageView ivDocumentImage;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvExpireDateValue;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberValue;

  @NonNull
  public final TextView tvStatus;

  public ItemObsaTraBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVehicleItem, @NonNull CardView cvImage, @NonNull View divider,
      @NonNull Group gpExpire, @NonNull Group gpIdNumber,
      @NonNull AppCompatImageView ivDocumentImage, @NonNull TextView tvDocumentTitle,
      @NonNull TextView tvExpireDateValue, @NonNull TextView tvIdNumber,
      @NonNull TextView tvIdNumberValue, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clVehicleItem = clVehicleItem;
    this.cvImage = cvImage;
    this.divider = divider;
    this.gpExpire = gpExpire;
    this.gpIdNumber = gpIdNumber;
    this.ivDocumentImage = ivDocumentImage;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvExpireDateValue = tvExpireDateValue;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberValue = tvIdNumberValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObsaTraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout parameters declared on the layout's
    // root are not applied; inside a container, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObsaTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters for the root.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vehicle_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObsaTraBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first child not
    // found. Lookups run in field order, so when several children are absent, that order decides
    // which id is reported.
    missingId: {
      id = R.id.clVehicleItem;
      ConstraintLayout clVehicleItem = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleItem == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpExpire;
      Group gpExpire = ViewBindings.findChildViewById(rootView, id);
      if (gpExpire == null) {
        break missingId;
      }

      id = R.id.gpIdNumber;
      Group gpIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (gpIdNumber == null) {
        break missingId;
      }

      id = R.id.ivDocumentImage;
      AppCompatImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvExpireDateValue;
      TextView tvExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateValue == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdNumberValue;
      TextView tvIdNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, after all eleven
      // children were found.
      return new ItemObsaTraBinding((CardView) rootView, clVehicleItem, cvImage, divider,
          gpExpire, gpIdNumber, ivDocumentImage, tvDocumentTitle, tvExpireDateValue, tvIdNumber,
          tvIdNumberValue, tvStatus);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // image card gives a message ending in id/cvImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
