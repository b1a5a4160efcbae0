/*
 * Holds references to the views of the vehicle-details layout, whose root is a CoordinatorLayout.
 * Both inflate overloads inflate R.layout.activity_vehicle_details and pass the root to bind. bind
 * checks each required child by ID in a fixed order and wraps the shimmerVehicleDetail subtree in
 * its own LayoutVehicleDetailShimmerBinding. It then builds the instance or throws with the name
 * of the first missing ID. All fields are final and set once in the constructor; the class does
 * not change the views afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  /**
   * The layout's root. bind passes this same object again as clVehicleDetails, so when built
   * through bind the two fields name one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clHourlyOption;

  @NonNull
  public final CoordinatorLayout clVehicleDetails;

  @NonNull
  public final View dvVehicleDetail;

  @NonNull
  public final View dvVehicleService;

  @NonNull
  public final ConstraintLayout gpServiceDetail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivHourlySelection;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvLinkedServices;

  @NonNull
  public final RecyclerView rcvObsaTra;

  /**
   * Not a View but a nested binding built from the view with ID shimmerVehicleDetail. Code reaches
   * that subtree's children through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutVehicleDetailShimmerBinding shimmerVehicleDetail;

  @NonNull
  public final MaterialSwitch swServiceType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDocumentMessage;

  @NonNull
  public final TextView tvMyDocuments;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvServiceMessage;

  @NonNull
  public final TextView tvVehicleMake;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores each argument as given, with no checks. bind is the entry point that ensures every view
   * exists and that clVehicleDetails is the root itself.
   */
  public ActivityVehicleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clHourlyOption, @NonNull CoordinatorLayout clVehicleDetails,
      @NonNull View dvVehicleDetail, @NonNull View dvVehicleService,
      @NonNull ConstraintLayout gpServiceDetail, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivHourlySelection,
      @NonNull AppCompatImageView ivVehicleType, @NonNull RetryErrorLayout layoutError,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvLinkedServices,
      @NonNull RecyclerView rcvObsaTra,
      @NonNull LayoutVehicleDetailShimmerBinding shimmerVehicleDetail,
      @NonNull MaterialSwitch swServiceType, @NonNull Toolbar toolbar, @NonNull TextView tvColor,
      @NonNull TextView tvDocumentMessage, @NonNull TextView tvMyDocuments,
      @NonNull TextView tvPlateNo, @NonNull TextView tvServiceLabel,
      @NonNull TextView tvServiceMessage, @NonNull TextView tvVehicleMake,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clHourlyOption = clHourlyOption;
    this.clVehicleDetails = clVehicleDetails;
    this.dvVehicleDetail = dvVehicleDetail;
    this.dvVehicleService = dvVehicleService;
    this.gpServiceDetail = gpServiceDetail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivHourlySelection = ivHourlySelection;
    this.ivVehicleType = ivVehicleType;
    this.layoutError = layoutError;
    this.nsView = nsView;
    this.rcvLinkedServices = rcvLinkedServices;
    this.rcvObsaTra = rcvObsaTra;
    this.shimmerVehicleDetail = shimmerVehicleDetail;
    this.swServiceType = swServiceType;
    this.toolbar = toolbar;
    this.tvColor = tvColor;
    this.tvDocumentMessage = tvDocumentMessage;
    this.tvMyDocuments = tvMyDocuments;
    this.tvPlateNo = tvPlateNo;
    this.tvServiceLabel = tvServiceLabel;
    this.tvServiceMessage = tvServiceMessage;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is returned detached, and layout params from a
   * container are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is always the layout root itself. When
    // attachToParent is true, the root is then added to parent explicitly, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code following the block can
    // report which view was absent.
    int id;
    // Any break leaves this block with id set to the failed lookup, and only complete success
    // reaches the return inside it. Checks run top to bottom and stop at the first miss.
    missingId: {
      // findChildViewById searches the children of rootView, not the root itself, and returns null
      // rather than throwing when no child carries the ID.
      id = R.id.clHourlyOption;
      ConstraintLayout clHourlyOption = ViewBindings.findChildViewById(rootView, id);
      if (clHourlyOption == null) {
        break missingId;
      }

      // This cast runs after the clHourlyOption lookup. If the root is not a CoordinatorLayout and
      // clHourlyOption is missing, the missing-ID message wins; if clHourlyOption is present, the
      // cast fails with ClassCastException instead.
      CoordinatorLayout clVehicleDetails = (CoordinatorLayout) rootView;

      id = R.id.dvVehicleDetail;
      View dvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (dvVehicleDetail == null) {
        break missingId;
      }

      id = R.id.dvVehicleService;
      View dvVehicleService = ViewBindings.findChildViewById(rootView, id);
      if (dvVehicleService == null) {
        break missingId;
      }

      id = R.id.gpServiceDetail;
      ConstraintLayout gpServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpServiceDetail == null) {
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

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvLinkedServices;
      RecyclerView rcvLinkedServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvLinkedServices == null) {
        break missingId;
      }

      id = R.id.rcvObsaTra;
      RecyclerView rcvObsaTra = ViewBindings.findChildViewById(rootView, id);
      if (rcvObsaTra == null) {
        break missingId;
      }

      // Fetched as a plain View and null-checked before any binding is made from it. An absent
      // container is therefore reported by its own ID through the usual message.
      id = R.id.shimmerVehicleDetail;
      View shimmerVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVehicleDetail == null) {
        break missingId;
      }
      // Binding the subtree happens in the middle of the lookup order. Any exception
      // LayoutVehicleDetailShimmerBinding.bind throws surfaces before swServiceType and the later
      // views are checked, and it does not pass through this method's missing-ID message.
      LayoutVehicleDetailShimmerBinding binding_shimmerVehicleDetail = LayoutVehicleDetailShimmerBinding.bind(shimmerVehicleDetail);

      id = R.id.swServiceType;
      MaterialSwitch swServiceType = ViewBindings.findChildViewById(rootView, id);
      if (swServiceType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDocumentMessage;
      TextView tvDocumentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentMessage == null) {
        break missingId;
      }

      id = R.id.tvMyDocuments;
      TextView tvMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDocuments == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceMessage;
      TextView tvServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMessage == null) {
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind have succeeded. The root is passed
      // twice: once cast for rootView and once as clVehicleDetails.
      return new ActivityVehicleDetailsBinding((CoordinatorLayout) rootView, clHourlyOption,
          clVehicleDetails, dvVehicleDetail, dvVehicleService, gpServiceDetail, guidelineEnd,
          guidelineStart, ivHourlySelection, ivVehicleType, layoutError, nsView, rcvLinkedServices,
          rcvObsaTra, binding_shimmerVehicleDetail, swServiceType, toolbar, tvColor,
          tvDocumentMessage, tvMyDocuments, tvPlateNo, tvServiceLabel, tvServiceMessage,
          tvVehicleMake, tvVehicleModel, tvVehicleName, tvYear);
    }
    // Example: if tvPlateNo is absent, id still equals R.id.tvPlateNo here. getResourceName
    // returns a name of the form package:id/tvPlateNo, and the thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in the order above is named, even if several are absent.
    // Views after the shimmer binding, from swServiceType on, are reported only once that nested
    // bind has also succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
