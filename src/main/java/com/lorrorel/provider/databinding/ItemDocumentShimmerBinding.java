/*
 * Binds the item_document_shimmer layout, a CardView root with seven child views, into one object
 * of final fields. inflate produces the view tree and delegates to bind, which looks up every
 * child by id. bind then either builds the binding or throws a NullPointerException naming the
 * first missing id. Compared with ItemDocumentBinding, this class has no Group fields, no
 * ivDocumentImage or tvIdNumberValue, and its cvImage is an image view rather than a card.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemDocumentShimmerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clVehicleItem;

  /**
   * This shares its id name with the card in ItemDocumentBinding but is typed AppCompatImageView.
   * The view with this id in the shimmer layout must be one, or assigning the lookup's result
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cvImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvExpireDateValue;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvStatus;

  public ItemDocumentShimmerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVehicleItem, @NonNull AppCompatImageView cvImage,
      @NonNull View divider, @NonNull TextView tvDocumentTitle,
      @NonNull TextView tvExpireDateValue, @NonNull TextView tvIdNumber,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clVehicleItem = clVehicleItem;
    this.cvImage = cvImage;
    this.divider = divider;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvExpireDateValue = tvExpireDateValue;
    this.tvIdNumber = tvIdNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and any attaching happens on the next lines.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_document_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when the chain breaks, id still names the
      // view that was missing.
      id = R.id.clVehicleItem;
      ConstraintLayout clVehicleItem = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleItem == null) {
        break missingId;
      }

      id = R.id.cvImage;
      AppCompatImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView must be a CardView, and this cast runs only once all seven children were found.
      return new ItemDocumentShimmerBinding((CardView) rootView, clVehicleItem, cvImage, divider,
          tvDocumentTitle, tvExpireDateValue, tvIdNumber, tvStatus);
    }
    // id holds whatever the last assignment left. That is always the failed lookup's id, because
    // every break directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
