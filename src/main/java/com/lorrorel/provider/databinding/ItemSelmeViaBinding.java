/*
 * Binds the item_shared_trip layout: a root CardView, also exposed as clTripItem, plus twelve
 * required children, namely a Group, a Guideline, an image view and nine TextViews. inflate
 * creates the tree and hands it to bind. bind can also wrap an existing tree; it checks the
 * children one by one in declaration order and throws on the first missing one, so a returned
 * binding never holds a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemSelmeViaBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CardView clTripItem;

  /**
   * A constraint Group is itself a view in the hierarchy, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group gpFare;

  @NonNull
  public final Guideline guidelinehorizontal;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDestnumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareLabel;

  @NonNull
  public final TextView tvNoOfPassanger;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  public ItemSelmeViaBinding(@NonNull CardView rootView, @NonNull CardView clTripItem,
      @NonNull Group gpFare, @NonNull Guideline guidelinehorizontal,
      @NonNull AppCompatImageView ivCircle, @NonNull TextView tvClientName,
      @NonNull TextView tvDestnumber, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvFare,
      @NonNull TextView tvFareLabel, @NonNull TextView tvNoOfPassanger, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.clTripItem = clTripItem;
    this.gpFare = gpFare;
    this.guidelinehorizontal = guidelinehorizontal;
    this.ivCircle = ivCircle;
    this.tvClientName = tvClientName;
    this.tvDestnumber = tvDestnumber;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvFare = tvFare;
    this.tvFareLabel = tvFareLabel;
    this.tvNoOfPassanger = tvNoOfPassanger;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelmeViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelmeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_shared_trip, so its ids must match the lookups in bind.
    // With attachToRoot false, the returned view is the card itself.
    View root = inflater.inflate(R.layout.item_shared_trip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelmeViaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if tvFare is missing: id was set to R.id.tvFare just before its lookup, the
    // null check breaks, and getResourceName(id) below names tvFare. The tvFareLabel,
    // tvNoOfPassanger, tvTime and tvTimeLabel lookups never run.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a CardView.
      CardView clTripItem = (CardView) rootView;

      id = R.id.gpFare;
      Group gpFare = ViewBindings.findChildViewById(rootView, id);
      if (gpFare == null) {
        break missingId;
      }

      id = R.id.guidelinehorizontal;
      Guideline guidelinehorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehorizontal == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvDestnumber;
      TextView tvDestnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestnumber == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareLabel;
      TextView tvFareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFareLabel == null) {
        break missingId;
      }

      id = R.id.tvNoOfPassanger;
      TextView tvNoOfPassanger = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPassanger == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; at this point every child
      // has been found non-null.
      return new ItemSelmeViaBinding((CardView) rootView, clTripItem, gpFare, guidelinehorizontal,
          ivCircle, tvClientName, tvDestnumber, tvDistance, tvDistanceLabel, tvFare, tvFareLabel,
          tvNoOfPassanger, tvTime, tvTimeLabel);
    }
    // Reached only by a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
