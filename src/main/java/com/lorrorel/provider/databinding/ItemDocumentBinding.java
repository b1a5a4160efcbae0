/*
 * Wraps one inflated item_document layout in an object whose final fields point at its root
 * CardView and eleven child views, so callers reach each child without repeated lookups. There are
 * two ways in: inflate builds the view tree and passes it to bind, or a caller calls bind directly
 * on a view it already holds. Both end in the constructor. bind resolves every child by id up
 * front and throws a NullPointerException naming the first absent id, so a returned binding has
 * every field set.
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

/**
 * Holds references only: it keeps no other state and neither reads nor changes what the views
 * show.
 */
public final class ItemDocumentBinding implements ViewBinding {
  /**
   * This is the layout's outermost view and is what getRoot returns. bind casts the given root to
   * CardView, so the layout's top element must be one.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clVehicleItem;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final View divider;

  /**
   * gpExpire and gpIdNumber are ConstraintLayout Group helpers. Setting a Group's visibility
   * applies it to every view the Group references, so each one shows or hides a set of views
   * together.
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

  public ItemDocumentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clVehicleItem,
      @NonNull CardView cvImage, @NonNull View divider, @NonNull Group gpExpire,
      @NonNull Group gpIdNumber, @NonNull AppCompatImageView ivDocumentImage,
      @NonNull TextView tvDocumentTitle, @NonNull TextView tvExpireDateValue,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdNumberValue, @NonNull TextView tvStatus) {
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
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater generates no layout params for the root and
    // attaches it to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params from that parent, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The labelled block is left either by returning the finished binding or by a break after a
    // failed lookup, and only the break reaches the throw below.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both cvImage and tvStatus were
      // absent, id would still hold R.id.cvImage and the message would name only cvImage.
      id = R.id.clVehicleItem;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // this id.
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

      // This cast runs only after every child was found. A root that is not a CardView fails here
      // with a ClassCastException rather than the missing-view message.
      return new ItemDocumentBinding((CardView) rootView, clVehicleItem, cvImage, divider,
          gpExpire, gpIdNumber, ivDocumentImage, tvDocumentTitle, tvExpireDateValue, tvIdNumber,
          tvIdNumberValue, tvStatus);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads like
    // com.lorrorel.provider:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
