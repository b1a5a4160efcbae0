/*
 * Binds the address selection screen's layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. Callers then reach the map, address
 * view, buttons and indicators through the final fields, and getRoot returns the top
 * CoordinatorLayout to use as content.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.communication.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView;

public final class ActivityAddressSelectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final Group gpUsePoint;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final BackButtonView ivBackToOngoingTrip;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPinMap;

  @NonNull
  public final AppCompatImageView ivSatellite;

  @NonNull
  public final AppCompatImageView ivTargetLocation;

  @NonNull
  public final LoadingButtonLayout layoutButtonConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * No checks are made here. bind verifies that each view exists before it calls this constructor.
   */
  public ActivityAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull Group gpUsePoint, @NonNull Guideline guidelineCenter,
      @NonNull BackButtonView ivBackToOngoingTrip, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivPinMap, @NonNull AppCompatImageView ivSatellite,
      @NonNull AppCompatImageView ivTargetLocation, @NonNull LoadingButtonLayout layoutButtonConfirm,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
    this.gpUsePoint = gpUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBackToOngoingTrip = ivBackToOngoingTrip;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutButtonConfirm = layoutButtonConfirm;
    this.lloading = lloading;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate would otherwise return the parent instead
    // of the layout root. The parent is still used to build the root's layout params, and the root
    // is added by hand below.
    View root = inflater.inflate(R.layout.activity_address_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectionBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break out of the block it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // remaining lookups, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.addressSelectionView;
      // Searches only the views below rootView. If rootView is not a ViewGroup, the result is null
      // and the view counts as missing.
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so there is no lookup. The cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoint == null) {
        break missingId;
      }

      id = R.id.gpUsePoint;
      Group gpUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (gpUsePoint == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivBackToOngoingTrip;
      BackButtonView ivBackToOngoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToOngoingTrip == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      AppCompatImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
        break missingId;
      }

      id = R.id.ivSatellite;
      AppCompatImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      AppCompatImageView ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.layoutButtonConfirm;
      LoadingButtonLayout layoutButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonConfirm == null) {
        break missingId;
      }

      id = R.id.lloading;
      CircularProgressIndicator lloading = ViewBindings.findChildViewById(rootView, id);
      if (lloading == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again to fill the typed
      // root field.
      return new ActivityAddressSelectionBinding((CoordinatorLayout) rootView, addressSelectionView,
          clMain, clRoot, clUsePoint, gpUsePoint, guidelineCenter, ivBackToOngoingTrip, ivDown,
          ivPinMap, ivSatellite, ivTargetLocation, layoutButtonConfirm, lloading, mapView,
          tvAddress);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // tvAddress was the missing view, the message ends with the name of R.id.tvAddress rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
