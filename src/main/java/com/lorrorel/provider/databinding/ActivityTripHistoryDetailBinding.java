/*
 * Gives typed, non-null references to the views of the activity_trip_history_detail layout, so
 * callers avoid repeated ID lookups. Either inflate overload reads the layout and hands its root
 * to bind. bind finds every required view under that root, binds the two included sub-layouts
 * through their own binding classes, and passes everything to the constructor. Once built, the
 * object only holds final references and does no further lookups, so it stays tied to the one view
 * tree it was bound to. If the layout lacks an expected ID, bind throws a NullPointerException
 * naming that ID instead of returning a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.feedback.component.FaceRatingView;
import com.lorrorel.feedback.databinding.LayoutTripAddressesBinding;
import com.lorrorel.provider.R;
import com.lorrorel.provider.components.CustomMapView;

/**
 * Implements ViewBinding so generic code can accept any binding and reach its root through
 * getRoot.
 */
public final class ActivityTripHistoryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to CoordinatorLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCheckRating;

  @NonNull
  public final MaterialButton btnComplaint;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clReviewNote;

  @NonNull
  public final ConstraintLayout clTripTop;

  @NonNull
  public final ConstraintLayout clTripView;

  @NonNull
  public final MaterialCardView cvMapView;

  @NonNull
  public final ConstraintLayout cvUserDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final View dvChampionDetail;

  @NonNull
  public final View dvFare;

  @NonNull
  public final View dvMap;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group gpAmount;

  @NonNull
  public final Group gpCancelledRateDetail;

  @NonNull
  public final Group gpTripTime;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivInfoNext;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final RetryErrorLayout layoutError;

  /**
   * Holds the binding built from the included view found under llTripAddress, not that view
   * itself; the included layout's views are reached through this object.
   */
  @NonNull
  public final LayoutTripAddressesBinding llTripAddress;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final FaceRatingView ratingBar;

  /**
   * Like llTripAddress, this is the binding of an included layout, not a View.
   */
  @NonNull
  public final LayoutTripHistoryDetailShimmerBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVehicleName;

  public ActivityTripHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCheckRating, @NonNull MaterialButton btnComplaint,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clReviewNote,
      @NonNull ConstraintLayout clTripTop, @NonNull ConstraintLayout clTripView,
      @NonNull MaterialCardView cvMapView, @NonNull ConstraintLayout cvUserDetails,
      @NonNull View divider, @NonNull View dvChampionDetail, @NonNull View dvFare,
      @NonNull View dvMap, @NonNull Group gpAmount, @NonNull Group gpCancelledRateDetail,
      @NonNull Group gpTripTime, @NonNull AppCompatImageView ivExpand, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivInfoNext, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivService, @NonNull AppCompatImageView ivUserPhoto,
      @NonNull RetryErrorLayout layoutError, @NonNull LayoutTripAddressesBinding llTripAddress,
      @NonNull CustomMapView mapView, @NonNull FaceRatingView ratingBar,
      @NonNull LayoutTripHistoryDetailShimmerBinding shimmer, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvCanceled, @NonNull TextView tvComplaint,
      @NonNull TextView tvDate, @NonNull TextView tvDistanceLabel, @NonNull TextView tvInvoice,
      @NonNull TextView tvLabel, @NonNull TextView tvNoteLabel, @NonNull TextView tvRate,
      @NonNull TextView tvServiceName, @NonNull TextView tvTimeLabel, @NonNull TextView tvTotal,
      @NonNull TextView tvTripDistance, @NonNull TextView tvTripTime, @NonNull TextView tvUserName,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.btnCheckRating = btnCheckRating;
    this.btnComplaint = btnComplaint;
    this.clMain = clMain;
    this.clMap = clMap;
    this.clRate = clRate;
    this.clReviewNote = clReviewNote;
    this.clTripTop = clTripTop;
    this.clTripView = clTripView;
    this.cvMapView = cvMapView;
    this.cvUserDetails = cvUserDetails;
    this.divider = divider;
    this.dvChampionDetail = dvChampionDetail;
    this.dvFare = dvFare;
    this.dvMap = dvMap;
    this.gpAmount = gpAmount;
    this.gpCancelledRateDetail = gpCancelledRateDetail;
    this.gpTripTime = gpTripTime;
    this.ivExpand = ivExpand;
    this.ivInfo = ivInfo;
    this.ivInfoNext = ivInfoNext;
    this.ivRate = ivRate;
    this.ivService = ivService;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutError = layoutError;
    this.llTripAddress = llTripAddress;
    this.mapView = mapView;
    this.ratingBar = ratingBar;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCanceled = tvCanceled;
    this.tvComplaint = tvComplaint;
    this.tvDate = tvDate;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvInvoice = tvInvoice;
    this.tvLabel = tvLabel;
    this.tvNoteLabel = tvNoteLabel;
    this.tvRate = tvRate;
    this.tvServiceName = tvServiceName;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTotal = tvTotal;
    this.tvTripDistance = tvTripDistance;
    this.tvTripTime = tvTripTime;
    this.tvUserName = tvUserName;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object as clMain.
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent;
    // attaching is done by hand below, which keeps the root as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_trip_history_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose descendants carry all these IDs and which is itself a CoordinatorLayout;
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  public static ActivityTripHistoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID that
    // was not found; a successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnCheckRating;
      // findChildViewById searches beneath the root and returns null when no view has the ID; a
      // view of the wrong type fails at this assignment with a ClassCastException instead.
      TextView btnCheckRating = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRating == null) {
        break missingId;
      }

      id = R.id.btnComplaint;
      MaterialButton btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      // The root itself serves as clMain without a lookup. This cast runs right after the
      // btnComplaint check, so a root that is not a CoordinatorLayout fails here even if later
      // views are also missing.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. If clReviewNote and tvDate were
      // both absent, id would end as R.id.clReviewNote, and only that name would be reported.
      id = R.id.clReviewNote;
      ConstraintLayout clReviewNote = ViewBindings.findChildViewById(rootView, id);
      if (clReviewNote == null) {
        break missingId;
      }

      id = R.id.clTripTop;
      ConstraintLayout clTripTop = ViewBindings.findChildViewById(rootView, id);
      if (clTripTop == null) {
        break missingId;
      }

      id = R.id.clTripView;
      ConstraintLayout clTripView = ViewBindings.findChildViewById(rootView, id);
      if (clTripView == null) {
        break missingId;
      }

      id = R.id.cvMapView;
      MaterialCardView cvMapView = ViewBindings.findChildViewById(rootView, id);
      if (cvMapView == null) {
        break missingId;
      }

      id = R.id.cvUserDetails;
      ConstraintLayout cvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dvChampionDetail;
      View dvChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (dvChampionDetail == null) {
        break missingId;
      }

      id = R.id.dvFare;
      View dvFare = ViewBindings.findChildViewById(rootView, id);
      if (dvFare == null) {
        break missingId;
      }

      id = R.id.dvMap;
      View dvMap = ViewBindings.findChildViewById(rootView, id);
      if (dvMap == null) {
        break missingId;
      }

      id = R.id.gpAmount;
      Group gpAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpAmount == null) {
        break missingId;
      }

      id = R.id.gpCancelledRateDetail;
      Group gpCancelledRateDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpCancelledRateDetail == null) {
        break missingId;
      }

      id = R.id.gpTripTime;
      Group gpTripTime = ViewBindings.findChildViewById(rootView, id);
      if (gpTripTime == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoNext;
      AppCompatImageView ivInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoNext == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      AppCompatImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llTripAddress;
      // Typed as a plain View because only the included layout's root is needed here; its children
      // are found by the included binding.
      View llTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTripAddress == null) {
        break missingId;
      }
      // Runs only after the null check above. If the included binding's bind throws, the exception
      // passes through this method uncaught and is not turned into the missing-view message below.
      LayoutTripAddressesBinding binding_llTripAddress = LayoutTripAddressesBinding.bind(llTripAddress);

      id = R.id.mapView;
      CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      FaceRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Same pattern as llTripAddress: the included view is bound through its own binding class,
      // and any exception from that bind propagates unchanged.
      LayoutTripHistoryDetailShimmerBinding binding_shimmer = LayoutTripHistoryDetailShimmerBinding.bind(shimmer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCanceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripTime;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and also passed as clMain, so both fields hold the same object.
      return new ActivityTripHistoryDetailBinding((CoordinatorLayout) rootView, btnCheckRating,
          btnComplaint, clMain, clMap, clRate, clReviewNote, clTripTop, clTripView, cvMapView,
          cvUserDetails, divider, dvChampionDetail, dvFare, dvMap, gpAmount, gpCancelledRateDetail,
          gpTripTime, ivExpand, ivInfo, ivInfoNext, ivRate, ivService, ivUserPhoto, layoutError,
          binding_llTripAddress, mapView, ratingBar, binding_shimmer, toolbar, tvAmountLabel,
          tvCanceled, tvComplaint, tvDate, tvDistanceLabel, tvInvoice, tvLabel, tvNoteLabel, tvRate,
          tvServiceName, tvTimeLabel, tvTotal, tvTripDistance, tvTripTime, tvUserName, tvVehicleName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // an ID the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind therefore never yields a partly filled binding; the mismatch between layout
    // and code surfaces at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
