/*
 * Holds typed references into a view tree inflated from the item_vehicle_list layout, whose root
 * is a CardView. The inflate overloads create the tree and hand it to bind, which finds six named
 * children by id and throws on the first one absent. clVehicle is not looked up: it is the root
 * itself, so rootView and clVehicle refer to the same view.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemVehicleListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView when built by bind, so a change made through either field affects the
   * one card.
   */
  @NonNull
  public final CardView clVehicle;

  @NonNull
  public final AppCompatImageView ivNotApproved;

  @NonNull
  public final RadioButton rbSelectVehicle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvVehicleMake;

  @NonNull
  public final TextView tvVehicleModel;

  public ItemVehicleListBinding(@NonNull CardView rootView, @NonNull CardView clVehicle,
      @NonNull AppCompatImageView ivNotApproved, @NonNull RadioButton rbSelectVehicle,
      @NonNull TextView tvColor, @NonNull TextView tvPlateNo, @NonNull TextView tvVehicleMake,
      @NonNull TextView tvVehicleModel) {
    this.rootView = rootView;
    this.clVehicle = clVehicle;
    this.ivNotApproved = ivNotApproved;
    this.rbSelectVehicle = rbSelectVehicle;
    this.tvColor = tvColor;
    this.tvPlateNo = tvPlateNo;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is not attached here; insertion follows the
    // attachToParent flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken as the root itself rather than searched for by id. A root that is not a CardView
      // throws ClassCastException here, before any child lookup.
      CardView clVehicle = (CardView) rootView;

      // id is set before every lookup, so a break below leaves that lookup's id for the error
      // message. If tvColor is missing, ivNotApproved and rbSelectVehicle were already found, and
      // id is R.id.tvColor.
      id = R.id.ivNotApproved;
      AppCompatImageView ivNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivNotApproved == null) {
        break missingId;
      }

      id = R.id.rbSelectVehicle;
      RadioButton rbSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectVehicle == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleMake;
      TextView tvVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMake == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      return new ItemVehicleListBinding((CardView) rootView, clVehicle, ivNotApproved,
          rbSelectVehicle, tvColor, tvPlateNo, tvVehicleMake, tvVehicleModel);
    }
    // Reached only through a break, since success returns inside the block. The unchecked
    // NullPointerException carries the resource name of the absent view, and callers need no
    // throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
