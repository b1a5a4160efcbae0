/*
 * Binds the activity_select_vehicle layout to typed fields. It is a CoordinatorLayout with a
 * collapsing app bar, a vehicle list, a shimmer loading view, empty and error layouts, and a
 * selected-vehicle section. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up every required child by ID in the order the fields are declared and stops at the
 * first one missing. The layoutSelectedVehicle child is not stored as a plain view but wrapped in
 * its own LayoutSelectedVehicleBinding, so this binding carries a nested binding for that section.
 * No visibility or content is set here; the object only carries references.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ActivitySelectVehicleBinding implements ViewBinding {
  /**
   * rootView and clMain are the same CoordinatorLayout, since the root carries the clMain ID.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound from the app_bar ID. Underscored IDs map to camelCase field names, just as
   * toolbar_layout maps to toolbarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ShimmerFrameLayout clSheemer;

  @NonNull
  public final EmptyLayout emptyVehicleList;

  /**
   * The Group and the four Guideline fields are ConstraintLayout helper views. They draw nothing,
   * yet bind requires them like any other child, so removing one from the layout makes binding
   * fail.
   */
  @NonNull
  public final Group gpVehicleData;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  /**
   * Holds a binding, not a View. bind hands the found child to LayoutSelectedVehicleBinding.bind,
   * and the views inside that section are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSelectedVehicleBinding layoutSelectedVehicle;

  @NonNull
  public final RecyclerView rcvSelectVehicle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvActiveVehicle;

  @NonNull
  public final TextView tvApprovedVehicle;

  @NonNull
  public final TextView tvApprovedVehicleCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 24 references in declared field order. Several parameters share a type (five TextViews,
   * four Guidelines), so a swapped argument would still compile; keep the call in bind and this
   * signature in step.
   */
  public ActivitySelectVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnAddVehicle,
      @NonNull ConstraintLayout clData, @NonNull CoordinatorLayout clMain,
      @NonNull ShimmerFrameLayout clSheemer, @NonNull EmptyLayout emptyVehicleList,
      @NonNull Group gpVehicleData, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivProductImage, @NonNull RetryErrorLayout layoutError,
      @NonNull LayoutSelectedVehicleBinding layoutSelectedVehicle,
      @NonNull RecyclerView rcvSelectVehicle, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvActiveVehicle,
      @NonNull TextView tvApprovedVehicle, @NonNull TextView tvApprovedVehicleCount,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddVehicle = btnAddVehicle;
    this.clData = clData;
    this.clMain = clMain;
    this.clSheemer = clSheemer;
    this.emptyVehicleList = emptyVehicleList;
    this.gpVehicleData = gpVehicleData;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineStart = guidelineStart;
    this.ivDropDown = ivDropDown;
    this.ivProductImage = ivProductImage;
    this.layoutError = layoutError;
    this.layoutSelectedVehicle = layoutSelectedVehicle;
    this.rcvSelectVehicle = rcvSelectVehicle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvActiveVehicle = tvActiveVehicle;
    this.tvApprovedVehicle = tvApprovedVehicle;
    this.tvApprovedVehicleCount = tvApprovedVehicleCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attaching stays manual. An attachToParent
    // of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVehicleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddVehicle;
      MaterialButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // Taken directly because the root is the clMain view and findChildViewById does not match
      // the root itself. A root of another type throws ClassCastException here, after app_bar,
      // btnAddVehicle and clData have been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clSheemer;
      ShimmerFrameLayout clSheemer = ViewBindings.findChildViewById(rootView, id);
      if (clSheemer == null) {
        break missingId;
      }

      id = R.id.emptyVehicleList;
      EmptyLayout emptyVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (emptyVehicleList == null) {
        break missingId;
      }

      id = R.id.gpVehicleData;
      Group gpVehicleData = ViewBindings.findChildViewById(rootView, id);
      if (gpVehicleData == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutSelectedVehicle;
      // Looked up as a plain View because the section's root type is left to its own binding. A
      // null here breaks out with id still set to layoutSelectedVehicle.
      View layoutSelectedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedVehicle == null) {
        break missingId;
      }
      // Anything the nested bind throws for its own missing children propagates from here
      // unchanged, before rcvSelectVehicle and the views after it are checked.
      LayoutSelectedVehicleBinding binding_layoutSelectedVehicle = LayoutSelectedVehicleBinding.bind(layoutSelectedVehicle);

      id = R.id.rcvSelectVehicle;
      RecyclerView rcvSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvActiveVehicle;
      TextView tvActiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVehicle == null) {
        break missingId;
      }

      id = R.id.tvApprovedVehicle;
      TextView tvApprovedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedVehicle == null) {
        break missingId;
      }

      id = R.id.tvApprovedVehicleCount;
      TextView tvApprovedVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedVehicleCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all 24 arguments are non-null. The first
      // argument and clMain are the same root object.
      return new ActivitySelectVehicleBinding((CoordinatorLayout) rootView, appBar, btnAddVehicle,
          clData, clMain, clSheemer, emptyVehicleList, gpVehicleData, guidelineEnd, guidelineLeft,
          guidelineRight, guidelineStart, ivDropDown, ivProductImage, layoutError,
          binding_layoutSelectedVehicle, rcvSelectVehicle, toolbar, toolbarLayout, tvActiveVehicle,
          tvApprovedVehicle, tvApprovedVehicleCount, tvDescription, tvTitle);
    }
    // Only the first missing ID in lookup order is named; later absent views go unreported until
    // this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
