/*
 * Binds the fragment_trip layout to typed view fields, so callers reach each child without
 * repeated lookups. Both inflate methods end in bind, and a caller that already holds an inflated
 * tree can call bind directly. bind resolves every required child by id, casts the root to
 * CoordinatorLayout and builds the binding. The first id it cannot find stops the lookups and
 * throws an exception naming that id. Once built, the final fields never change.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class FragmentTripBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; clMain refers to this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Not a separate child: bind fills this by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FrameLayout flTrip;

  @NonNull
  public final AppCompatImageView ivAssistanceSupported;

  @NonNull
  public final CardView ivMenu;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivSwipeNavigate;

  @NonNull
  public final FloatingActionButton ivTargetLocation;

  @NonNull
  public final ImageView ivTripDriverCar;

  @NonNull
  public final FloatingActionButton ivZoom;

  /**
   * A nested binding over an included subtree, built by LayoutClientDetailBinding.bind from the
   * view found under R.id.layoutClientDetail; its children are reached through this object.
   */
  @NonNull
  public final LayoutClientDetailBinding layoutClientDetail;

  @NonNull
  public final LinearLayoutCompat llToolbarBtn;

  @NonNull
  public final LinearLayout llTripFragment;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShimmerFrameLayout shimmerTrip;

  @NonNull
  public final MaterialButton svBtnCancel;

  @NonNull
  public final ConstraintLayout toolbarDetail;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that confirms
   * each one exists before calling this.
   */
  public FragmentTripBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnCancel,
      @NonNull CoordinatorLayout clMain, @NonNull FrameLayout flTrip,
      @NonNull AppCompatImageView ivAssistanceSupported, @NonNull CardView ivMenu,
      @NonNull AppCompatImageView ivPause, @NonNull AppCompatImageView ivSwipeNavigate,
      @NonNull FloatingActionButton ivTargetLocation, @NonNull ImageView ivTripDriverCar,
      @NonNull FloatingActionButton ivZoom, @NonNull LayoutClientDetailBinding layoutClientDetail,
      @NonNull LinearLayoutCompat llToolbarBtn, @NonNull LinearLayout llTripFragment,
      @NonNull MapView mapView, @NonNull ShimmerFrameLayout shimmerTrip,
      @NonNull MaterialButton svBtnCancel, @NonNull ConstraintLayout toolbarDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clMain = clMain;
    this.flTrip = flTrip;
    this.ivAssistanceSupported = ivAssistanceSupported;
    this.ivMenu = ivMenu;
    this.ivPause = ivPause;
    this.ivSwipeNavigate = ivSwipeNavigate;
    this.ivTargetLocation = ivTargetLocation;
    this.ivTripDriverCar = ivTripDriverCar;
    this.ivZoom = ivZoom;
    this.layoutClientDetail = layoutClientDetail;
    this.llToolbarBtn = llToolbarBtn;
    this.llTripFragment = llTripFragment;
    this.mapView = mapView;
    this.shimmerTrip = shimmerTrip;
    this.svBtnCancel = svBtnCancel;
    this.toolbarDetail = toolbarDetail;
  }

  /**
   * Returns the CoordinatorLayout that bind received, the top of the whole tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params generated from a parent.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // needs; parent still shapes the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all are found.
   * The root must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id still set to the failed lookup, so the code after it
    // reports that exact view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Runs right after the first lookup, so a root of another type throws here before the
      // remaining children are searched.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.flTrip;
      FrameLayout flTrip = ViewBindings.findChildViewById(rootView, id);
      if (flTrip == null) {
        break missingId;
      }

      id = R.id.ivAssistanceSupported;
      AppCompatImageView ivAssistanceSupported = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistanceSupported == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      CardView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivSwipeNavigate;
      AppCompatImageView ivSwipeNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeNavigate == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      FloatingActionButton ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.ivTripDriverCar;
      ImageView ivTripDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverCar == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      FloatingActionButton ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.layoutClientDetail;
      View layoutClientDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutClientDetail == null) {
        break missingId;
      }
      // Reached only once the view is known to exist, so the nested bind gets a non-null subtree
      // root.
      LayoutClientDetailBinding binding_layoutClientDetail = LayoutClientDetailBinding.bind(layoutClientDetail);

      id = R.id.llToolbarBtn;
      LinearLayoutCompat llToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarBtn == null) {
        break missingId;
      }

      id = R.id.llTripFragment;
      LinearLayout llTripFragment = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragment == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimmerTrip;
      ShimmerFrameLayout shimmerTrip = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrip == null) {
        break missingId;
      }

      id = R.id.svBtnCancel;
      MaterialButton svBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (svBtnCancel == null) {
        break missingId;
      }

      id = R.id.toolbarDetail;
      ConstraintLayout toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      return new FragmentTripBinding((CoordinatorLayout) rootView, btnCancel, clMain, flTrip,
          ivAssistanceSupported, ivMenu, ivPause, ivSwipeNavigate, ivTargetLocation, ivTripDriverCar,
          ivZoom, binding_layoutClientDetail, llToolbarBtn, llTripFragment, mapView, shimmerTrip,
          svBtnCancel, toolbarDetail);
    }
    // Example: if every lookup before ivZoom succeeds and ivZoom is missing, id still holds
    // R.id.ivZoom, and the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
