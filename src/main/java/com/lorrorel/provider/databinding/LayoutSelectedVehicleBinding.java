/*
 * Binds the views of the layout_selected_vehicle layout into one object whose public fields point
 * straight at them, so callers skip repeated findViewById lookups. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up fourteen child views by ID and then builds
 * the object through the constructor. A missing child makes bind throw a NullPointerException
 * naming that ID, so an instance built by bind never holds a null field. The root must be a
 * CardView, because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.provider.R;

public final class LayoutSelectedVehicleBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the fields that bind looks up by ID are all views found
   * beneath it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHourlyOption;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final View dvHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivHourlySelection;

  @NonNull
  public final RadioButton rbSelectVehicle;

  @NonNull
  public final RecyclerView rcvLinkedServices;

  @NonNull
  public final MaterialSwitch swServiceType;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvVehicleMake;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * present.
   */
  public LayoutSelectedVehicleBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHourlyOption, @NonNull ConstraintLayout clVehicle,
      @NonNull View dvHeader, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivHourlySelection, @NonNull RadioButton rbSelectVehicle,
      @NonNull RecyclerView rcvLinkedServices, @NonNull MaterialSwitch swServiceType,
      @NonNull TextView tvColor, @NonNull TextView tvPlateNo, @NonNull TextView tvVehicleMake,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.clHourlyOption = clHourlyOption;
    this.clVehicle = clVehicle;
    this.dvHeader = dvHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivHourlySelection = ivHourlySelection;
    this.rbSelectVehicle = rbSelectVehicle;
    this.rcvLinkedServices = rcvLinkedServices;
    this.swServiceType = swServiceType;
    this.tvColor = tvColor;
    this.tvPlateNo = tvPlateNo;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the root is added once, with those params. A true attachToParent
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_selected_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id holds the ID of the lookup in progress, so on a break it names the view that was not
    // found. The lookups run in field order, which makes the report the first missing view in that
    // order.
    missingId: {
      id = R.id.clHourlyOption;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches.
      ConstraintLayout clHourlyOption = ViewBindings.findChildViewById(rootView, id);
      if (clHourlyOption == null) {
        break missingId;
      }

      id = R.id.clVehicle;
      ConstraintLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clVehicle == null) {
        break missingId;
      }

      id = R.id.dvHeader;
      View dvHeader = ViewBindings.findChildViewById(rootView, id);
      if (dvHeader == null) {
        break missingId;
      }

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

      id = R.id.ivHourlySelection;
      AppCompatImageView ivHourlySelection = ViewBindings.findChildViewById(rootView, id);
      if (ivHourlySelection == null) {
        break missingId;
      }

      id = R.id.rbSelectVehicle;
      RadioButton rbSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectVehicle == null) {
        break missingId;
      }

      id = R.id.rcvLinkedServices;
      RecyclerView rcvLinkedServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvLinkedServices == null) {
        break missingId;
      }

      id = R.id.swServiceType;
      MaterialSwitch swServiceType = ViewBindings.findChildViewById(rootView, id);
      if (swServiceType == null) {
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

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      return new LayoutSelectedVehicleBinding((CardView) rootView, clHourlyOption, clVehicle,
          dvHeader, guidelineEnd, guidelineStart, ivHourlySelection, rbSelectVehicle,
          rcvLinkedServices, swServiceType, tvColor, tvPlateNo, tvVehicleMake, tvVehicleModel,
          tvVehicleName);
    }
    // Example: if tvPlateNo is absent, id still holds R.id.tvPlateNo, and getResourceName turns it
    // into the full package:id/tvPlateNo name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
