/*
 * Binds the item_vehicle_type_list layout, rooted at a ConstraintLayout, to typed fields for six
 * image views, a MaterialSwitch and a TextView. Inflating goes through bind, which looks up each
 * child by id in a fixed order and throws on the first one missing. The root is not looked up; it
 * is stored twice, as rootView and as clVehicle. The fields are final and are all set in the one
 * constructor.
 */
package com.lorrorel.provider.databinding;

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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.provider.R;

public final class ItemVehicleTypeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView: both are the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivHourlyService;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSharedStreetPickupService;

  @NonNull
  public final AppCompatImageView ivStreetPickupService;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final MaterialSwitch swServiceType;

  @NonNull
  public final TextView tvVehicleName;

  public ItemVehicleTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVehicle, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivHourlyService, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivSharedStreetPickupService,
      @NonNull AppCompatImageView ivStreetPickupService, @NonNull AppCompatImageView ivVehicleType,
      @NonNull MaterialSwitch swServiceType, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.clVehicle = clVehicle;
    this.ivDot = ivDot;
    this.ivHourlyService = ivHourlyService;
    this.ivLock = ivLock;
    this.ivSharedStreetPickupService = ivSharedStreetPickupService;
    this.ivStreetPickupService = ivStreetPickupService;
    this.ivVehicleType = ivVehicleType;
    this.swServiceType = swServiceType;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against parent for its layout parameters but not attached. addView then
    // attaches it only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTypeListBinding bind(@NonNull View rootView) {
    // id carries the last attempted resource id out of the labeled block. It is assigned before
    // every break, so it is definitely set when the error path reads it.
    int id;
    missingId: {
      // The root is cast directly, not searched for. A layout whose root is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout clVehicle = (ConstraintLayout) rootView;

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivHourlyService;
      AppCompatImageView ivHourlyService = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlyService == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSharedStreetPickupService;
      AppCompatImageView ivSharedStreetPickupService = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedStreetPickupService == null) {
        break missingId;
      }

      id = R.id.ivStreetPickupService;
      AppCompatImageView ivStreetPickupService = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetPickupService == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.swServiceType;
      // The lookup's generic result is cast to MaterialSwitch on assignment. A view of another
      // class under this id therefore throws ClassCastException here instead of yielding null.
      MaterialSwitch swServiceType = ViewBindings.findChildViewById(rootView, id);
      if (swServiceType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new ItemVehicleTypeListBinding((ConstraintLayout) rootView, clVehicle, ivDot,
          ivHourlyService, ivLock, ivSharedStreetPickupService, ivStreetPickupService,
          ivVehicleType, swServiceType, tvVehicleName);
    }
    // Worked case: if ivLock is absent, ivDot and ivHourlyService were found, id holds
    // R.id.ivLock, and the message ends with the entry name ivLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
