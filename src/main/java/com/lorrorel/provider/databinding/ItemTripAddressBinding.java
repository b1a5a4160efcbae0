/*
 * Gives typed access to the views of the item_trip_address layout: a CardView root with a divider
 * view, two Guidelines, an image view and six TextViews. The inflate overloads create the tree and
 * delegate to bind. bind checks ten children in a fixed order before building the instance. Every
 * field is final and set once in the constructor, so a binding always reflects the tree it was
 * created from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemTripAddressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final TextView tvDeliveryIndex;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRate;

  /**
   * Unlike the other bindings here, rootView comes first and the remaining parameters follow field
   * order. The call in bind must match this order.
   */
  public ItemTripAddressBinding(@NonNull CardView rootView, @NonNull View dv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivUserImage, @NonNull TextView tvDeliveryIndex,
      @NonNull TextView tvDistance, @NonNull TextView tvTime, @NonNull TextView tvTripType,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRate) {
    this.rootView = rootView;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivUserImage = ivUserImage;
    this.tvDeliveryIndex = tvDeliveryIndex;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTripType = tvTripType;
    this.tvUserName = tvUserName;
    this.tvUserRate = tvUserRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-based layout params without
    // attaching it. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_trip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The ten lookups run in the order the fields are declared. If several views are absent, only
    // the first is reported. For example, with both tvTime and tvUserName missing, id is
    // R.id.tvTime when the block is left.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      // The Guidelines are ordinary children, so they must be present too, or bind fails just as
      // for a missing TextView.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDeliveryIndex;
      TextView tvDeliveryIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryIndex == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTripType;
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException if it is
      // any other type.
      return new ItemTripAddressBinding((CardView) rootView, dv, guidelineEnd, guidelineStart,
          ivUserImage, tvDeliveryIndex, tvDistance, tvTime, tvTripType, tvUserName, tvUserRate);
    }
    // The readable resource name replaces the bare integer ID so the message identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
