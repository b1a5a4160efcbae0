/*
 * Holds typed references to the views of the dialog_trip_accept layout, including a nested binding
 * for the layoutTripDetails subtree. Either inflate variant builds the tree and hands its root to
 * bind, which checks ten child IDs in order and throws naming the first absent one. The root
 * doubles as clMain, so both fields point at the same CoordinatorLayout and the root must be of
 * that type. The nested subtree is bound as soon as its view is found, before the lookups that
 * follow it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class DialogTripAcceptBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind sets this to the root view itself rather than to a looked-up child, so through bind it is
   * the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout frAddress;

  @NonNull
  public final AppCompatImageView ivCancelNextTrip;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivPinBackground;

  /**
   * A binding object rather than a view; its root is the view found under R.id.layoutTripDetails,
   * and the views inside that subtree are reached through it.
   */
  @NonNull
  public final LayoutTripDetailsBinding layoutTripDetails;

  /**
   * Only the MapView reference is kept; this class calls none of its lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShimmerFrameLayout shimmerMarker;

  @NonNull
  public final TextView tvPicUpAddress;

  @NonNull
  public final TextView tvShimmerPicUpAddress;

  public DialogTripAcceptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout frAddress, @NonNull AppCompatImageView ivCancelNextTrip,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivPinBackground,
      @NonNull LayoutTripDetailsBinding layoutTripDetails, @NonNull MapView mapView,
      @NonNull ShimmerFrameLayout shimmerMarker, @NonNull TextView tvPicUpAddress,
      @NonNull TextView tvShimmerPicUpAddress) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMap = clMap;
    this.frAddress = frAddress;
    this.ivCancelNextTrip = ivCancelNextTrip;
    this.ivPin = ivPin;
    this.ivPinBackground = ivPinBackground;
    this.layoutTripDetails = layoutTripDetails;
    this.mapView = mapView;
    this.shimmerMarker = shimmerMarker;
    this.tvPicUpAddress = tvPicUpAddress;
    this.tvShimmerPicUpAddress = tvShimmerPicUpAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent just for layout params and return the
    // inflated root, which is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trip_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is taken from the root itself, so no ID lookup or null check applies; a root of any
      // other type fails here with ClassCastException before any child is searched.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.frAddress;
      ConstraintLayout frAddress = ViewBindings.findChildViewById(rootView, id);
      if (frAddress == null) {
        break missingId;
      }

      id = R.id.ivCancelNextTrip;
      AppCompatImageView ivCancelNextTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNextTrip == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPinBackground;
      AppCompatImageView ivPinBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPinBackground == null) {
        break missingId;
      }

      id = R.id.layoutTripDetails;
      // Fetched as a plain View because the subtree gets its own binding in the next step.
      View layoutTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDetails == null) {
        break missingId;
      }
      // The subtree is bound as soon as its root view is found, so this binding is created before
      // mapView and the remaining views are searched.
      LayoutTripDetailsBinding binding_layoutTripDetails = LayoutTripDetailsBinding.bind(layoutTripDetails);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimmerMarker;
      ShimmerFrameLayout shimmerMarker = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMarker == null) {
        break missingId;
      }

      id = R.id.tvPicUpAddress;
      TextView tvPicUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPicUpAddress == null) {
        break missingId;
      }

      id = R.id.tvShimmerPicUpAddress;
      TextView tvShimmerPicUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerPicUpAddress == null) {
        break missingId;
      }

      return new DialogTripAcceptBinding((CoordinatorLayout) rootView, clMain, clMap, frAddress,
          ivCancelNextTrip, ivPin, ivPinBackground, binding_layoutTripDetails, mapView,
          shimmerMarker, tvPicUpAddress, tvShimmerPicUpAddress);
    }
    // id holds the last ID tried, so with mapView absent the message names mapView even though
    // layoutTripDetails was already found and bound above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
