/*
 * Binds the views of the layout_trip_details layout to typed, final fields, so callers can reach
 * each child without their own findViewById calls. Callers either inflate the layout through one
 * of the inflate overloads, which pass the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up every required child by id, wraps three included sub-layouts in
 * their own binding types, and builds one immutable instance. If any child is absent it throws
 * instead of returning a partial binding. getRoot then exposes the outer LinearLayout, which is
 * also the clMain field.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;
import com.lorrorel.provider.components.RippleBackground;

/**
 * Holds one reference per bound view, all fixed at construction, so an instance stays tied to the
 * single view tree it was bound to.
 */
public final class LayoutTripDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind stores the same object here and in clMain, so these two
   * fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTripAccept;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Not found by an id lookup but taken from the root itself; see the matching step in bind.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ConstraintLayout clMainDetail;

  @NonNull
  public final ConstraintLayout clSurge;

  @NonNull
  public final ConstraintLayout clTripDetail;

  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout flTimer;

  @NonNull
  public final LinearLayoutCompat gpDistance;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding rather than a view: bind wraps the included subtree found under
   * R.id.inclShimmer, so its children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTripDetailShimmerBinding inclShimmer;

  @NonNull
  public final AppCompatImageView ivServiceType;

  @NonNull
  public final AppCompatImageView ivSurge;

  /**
   * Both address fields use the same nested binding type over two distinct included subtrees, told
   * apart only by the ids R.id.llDestinationAddress and R.id.llPickupAddress.
   */
  @NonNull
  public final LayoutAddressViewWithPinBinding llDestinationAddress;

  @NonNull
  public final LayoutAddressViewWithPinBinding llPickupAddress;

  @NonNull
  public final LinearLayout llTripType;

  @NonNull
  public final LinearLayoutCompat llUserRating;

  @NonNull
  public final LinearLayoutCompat llVehicleDetails;

  @NonNull
  public final RippleBackground ripplebg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvSurgeLabel;

  @NonNull
  public final TextView tvTimeLeftAcceptRequest;

  @NonNull
  public final TextView tvTripEta;

  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final TextView tvTripTypeNote;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Stores each argument as given, without checks; bind is the path that ensures every argument
   * was found, so direct callers must supply views from one matching tree themselves.
   */
  public LayoutTripDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTripAccept, @NonNull ProgressBar circularProgressBar,
      @NonNull ConstraintLayout clDetail, @NonNull LinearLayout clMain,
      @NonNull ConstraintLayout clMainDetail, @NonNull ConstraintLayout clSurge,
      @NonNull ConstraintLayout clTripDetail, @NonNull View dv, @NonNull FrameLayout flTimer,
      @NonNull LinearLayoutCompat gpDistance, @NonNull Guideline guideline,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutTripDetailShimmerBinding inclShimmer,
      @NonNull AppCompatImageView ivServiceType, @NonNull AppCompatImageView ivSurge,
      @NonNull LayoutAddressViewWithPinBinding llDestinationAddress,
      @NonNull LayoutAddressViewWithPinBinding llPickupAddress, @NonNull LinearLayout llTripType,
      @NonNull LinearLayoutCompat llUserRating, @NonNull LinearLayoutCompat llVehicleDetails,
      @NonNull RippleBackground ripplebg, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvDot, @NonNull TextView tvSurgeLabel,
      @NonNull TextView tvTimeLeftAcceptRequest, @NonNull TextView tvTripEta,
      @NonNull TextView tvTripType, @NonNull TextView tvTripTypeNote, @NonNull TextView tvUserRate,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.btnTripAccept = btnTripAccept;
    this.circularProgressBar = circularProgressBar;
    this.clDetail = clDetail;
    this.clMain = clMain;
    this.clMainDetail = clMainDetail;
    this.clSurge = clSurge;
    this.clTripDetail = clTripDetail;
    this.dv = dv;
    this.flTimer = flTimer;
    this.gpDistance = gpDistance;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inclShimmer = inclShimmer;
    this.ivServiceType = ivServiceType;
    this.ivSurge = ivSurge;
    this.llDestinationAddress = llDestinationAddress;
    this.llPickupAddress = llPickupAddress;
    this.llTripType = llTripType;
    this.llUserRating = llUserRating;
    this.llVehicleDetails = llVehicleDetails;
    this.ripplebg = ripplebg;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDot = tvDot;
    this.tvSurgeLabel = tvSurgeLabel;
    this.tvTimeLeftAcceptRequest = tvTimeLeftAcceptRequest;
    this.tvTripEta = tvTripEta;
    this.tvTripType = tvTripType;
    this.tvTripTypeNote = tvTripTypeNote;
    this.tvUserRate = tvUserRate;
    this.tvVehicleName = tvVehicleName;
  }

  /**
   * Returns the narrower LinearLayout type, which still satisfies ViewBinding, so callers can use
   * the result without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container; this suits callers that add the view somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // returns the parent rather than the new view when it attaches. Passing parent still lets the
    // root's layout params be built for the parent's type.
    View root = inflater.inflate(R.layout.layout_trip_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so both inflate overloads fail the same way as a direct bind
    // when the layout lacks a view.
    return bind(root);
  }

  /**
   * Accepts a root from any source, inflated or otherwise. rootView must be a LinearLayout because
   * it is cast twice; any other type raises a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static LayoutTripDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every null check exit to the single error path below. id is set
    // before each lookup, so after a break it still names the view that failed. For example, with
    // btnTripAccept present but circular_progress_bar absent, the break leaves id equal to
    // R.id.circular_progress_bar, and only that name appears in the message.
    missingId: {
      id = R.id.btnTripAccept;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is cast to the variable's type, so a view of another class
      // under this id fails with a ClassCastException.
      MaterialButton btnTripAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnTripAccept == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // The root itself is clMain: findChildViewById looks only among children, so it would never
      // match the root's own id, and the root is cast directly instead.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.clMainDetail;
      ConstraintLayout clMainDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMainDetail == null) {
        break missingId;
      }

      id = R.id.clSurge;
      ConstraintLayout clSurge = ViewBindings.findChildViewById(rootView, id);
      if (clSurge == null) {
        break missingId;
      }

      id = R.id.clTripDetail;
      ConstraintLayout clTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (clTripDetail == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.flTimer;
      FrameLayout flTimer = ViewBindings.findChildViewById(rootView, id);
      if (flTimer == null) {
        break missingId;
      }

      id = R.id.gpDistance;
      LinearLayoutCompat gpDistance = ViewBindings.findChildViewById(rootView, id);
      if (gpDistance == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.inclShimmer;
      // An included layout is first looked up as a plain view by its include id and only then
      // wrapped, so a null here breaks out before the nested bind is attempted.
      View inclShimmer = ViewBindings.findChildViewById(rootView, id);
      if (inclShimmer == null) {
        break missingId;
      }
      // The nested bind works on the included subtree only, so its children are resolved under
      // inclShimmer rather than under the outer root.
      LayoutTripDetailShimmerBinding binding_inclShimmer = LayoutTripDetailShimmerBinding.bind(inclShimmer);

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.ivSurge;
      AppCompatImageView ivSurge = ViewBindings.findChildViewById(rootView, id);
      if (ivSurge == null) {
        break missingId;
      }

      id = R.id.llDestinationAddress;
      View llDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationAddress == null) {
        break missingId;
      }
      LayoutAddressViewWithPinBinding binding_llDestinationAddress = LayoutAddressViewWithPinBinding.bind(llDestinationAddress);

      id = R.id.llPickupAddress;
      View llPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddress == null) {
        break missingId;
      }
      // Same nested type as the destination address but bound to a separate subtree, so the two
      // sets of child views stay independent.
      LayoutAddressViewWithPinBinding binding_llPickupAddress = LayoutAddressViewWithPinBinding.bind(llPickupAddress);

      id = R.id.llTripType;
      LinearLayout llTripType = ViewBindings.findChildViewById(rootView, id);
      if (llTripType == null) {
        break missingId;
      }

      id = R.id.llUserRating;
      LinearLayoutCompat llUserRating = ViewBindings.findChildViewById(rootView, id);
      if (llUserRating == null) {
        break missingId;
      }

      id = R.id.llVehicleDetails;
      LinearLayoutCompat llVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      id = R.id.ripplebg;
      RippleBackground ripplebg = ViewBindings.findChildViewById(rootView, id);
      if (ripplebg == null) {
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

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvSurgeLabel;
      TextView tvSurgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLeftAcceptRequest;
      TextView tvTimeLeftAcceptRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftAcceptRequest == null) {
        break missingId;
      }

      id = R.id.tvTripEta;
      TextView tvTripEta = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEta == null) {
        break missingId;
      }

      id = R.id.tvTripType;
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      id = R.id.tvTripTypeNote;
      TextView tvTripTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeNote == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null.
      // rootView is passed here as the root and, through the earlier cast, also as clMain.
      return new LayoutTripDetailsBinding((LinearLayout) rootView, btnTripAccept,
          circularProgressBar, clDetail, clMain, clMainDetail, clSurge, clTripDetail, dv, flTimer,
          gpDistance, guideline, guidelineBottom, guidelineEnd, guidelineStart,
          binding_inclShimmer, ivServiceType, ivSurge, binding_llDestinationAddress,
          binding_llPickupAddress, llTripType, llUserRating, llVehicleDetails, ripplebg, tvDistance,
          tvDistanceLabel, tvDot, tvSurgeLabel, tvTimeLeftAcceptRequest, tvTripEta, tvTripType,
          tvTripTypeNote, tvUserRate, tvVehicleName);
    }
    // Turns the numeric id left by the failing step into its resource name, giving a readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially bound object. The
    // message names only the first view found missing, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
