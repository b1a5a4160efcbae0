/*
 * Binds the widgets of R.layout.activity_add_vehicle_detail to typed final fields for direct
 * access. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called on a root inflated elsewhere. bind walks 25 required ids in a fixed order, and the first
 * id not found ends the walk with a NullPointerException naming it. The root is cast into llMain
 * instead of being searched for. Once every lookup passes, the constructor stores all references,
 * and getRoot returns the root.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ActivityAddVehicleDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it, and it is the same object as llMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group is itself a View carrying an id, so bind finds it like any other
   * child.
   */
  @NonNull
  public final Group gpDocument;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddPlateNo;

  @NonNull
  public final AppCompatImageView ivSelectMake;

  @NonNull
  public final AppCompatImageView ivSelectModel;

  @NonNull
  public final AppCompatImageView ivSelectYear;

  /**
   * Not a looked-up child but the root itself, cast in bind; it is the same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout llMain;

  @NonNull
  public final ConstraintLayout llMake;

  @NonNull
  public final ConstraintLayout llModel;

  @NonNull
  public final ConstraintLayout llPlateNo;

  @NonNull
  public final ConstraintLayout llSpinnerYear;

  /**
   * Typed as NestedScrollView, so callers get scrolling methods on it, not those of the
   * ConstraintLayout fields around it.
   */
  @NonNull
  public final NestedScrollView llVehicleDetails;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rcvObsaTra;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocumentNote;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMakeLabel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPlatNo;

  @NonNull
  public final TextView tvPlateNoLabel;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearLabel;

  /**
   * Stores references without any null or type check. Only bind guarantees that every view is
   * present, so other callers must supply matching views themselves.
   */
  public ActivityAddVehicleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnNext, @NonNull Group gpDocument, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAddPlateNo,
      @NonNull AppCompatImageView ivSelectMake, @NonNull AppCompatImageView ivSelectModel,
      @NonNull AppCompatImageView ivSelectYear, @NonNull CoordinatorLayout llMain,
      @NonNull ConstraintLayout llMake, @NonNull ConstraintLayout llModel,
      @NonNull ConstraintLayout llPlateNo, @NonNull ConstraintLayout llSpinnerYear,
      @NonNull NestedScrollView llVehicleDetails, @NonNull RecyclerView rcvObsaTra,
      @NonNull Toolbar toolbar, @NonNull TextView tvDocumentNote, @NonNull TextView tvMake,
      @NonNull TextView tvMakeLabel, @NonNull TextView tvModel, @NonNull TextView tvModelLabel,
      @NonNull TextView tvNote, @NonNull TextView tvPlatNo, @NonNull TextView tvPlateNoLabel,
      @NonNull TextView tvYear, @NonNull TextView tvYearLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.gpDocument = gpDocument;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddPlateNo = ivAddPlateNo;
    this.ivSelectMake = ivSelectMake;
    this.ivSelectModel = ivSelectModel;
    this.ivSelectYear = ivSelectYear;
    this.llMain = llMain;
    this.llMake = llMake;
    this.llModel = llModel;
    this.llPlateNo = llPlateNo;
    this.llSpinnerYear = llSpinnerYear;
    this.llVehicleDetails = llVehicleDetails;
    this.rcvObsaTra = rcvObsaTra;
    this.toolbar = toolbar;
    this.tvDocumentNote = tvDocumentNote;
    this.tvMake = tvMake;
    this.tvMakeLabel = tvMakeLabel;
    this.tvModel = tvModel;
    this.tvModelLabel = tvModelLabel;
    this.tvNote = tvNote;
    this.tvPlatNo = tvPlatNo;
    this.tvPlateNoLabel = tvPlateNoLabel;
    this.tvYear = tvYear;
    this.tvYearLabel = tvYearLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no parent-derived layout params.
   */
  @NonNull
  public static ActivityAddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only provides layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id of the view that
      // could not be found.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gpDocument;
      Group gpDocument = ViewBindings.findChildViewById(rootView, id);
      if (gpDocument == null) {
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

      id = R.id.ivAddPlateNo;
      AppCompatImageView ivAddPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlateNo == null) {
        break missingId;
      }

      id = R.id.ivSelectMake;
      AppCompatImageView ivSelectMake = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMake == null) {
        break missingId;
      }

      id = R.id.ivSelectModel;
      AppCompatImageView ivSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectModel == null) {
        break missingId;
      }

      id = R.id.ivSelectYear;
      AppCompatImageView ivSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYear == null) {
        break missingId;
      }

      // The cast comes after the first eight lookups. If one of those views is missing, the
      // NullPointerException wins; if all eight exist but the root is not a CoordinatorLayout, a
      // ClassCastException is thrown here instead.
      CoordinatorLayout llMain = (CoordinatorLayout) rootView;

      id = R.id.llMake;
      ConstraintLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.llModel;
      ConstraintLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llPlateNo;
      ConstraintLayout llPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNo == null) {
        break missingId;
      }

      id = R.id.llSpinnerYear;
      ConstraintLayout llSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerYear == null) {
        break missingId;
      }

      id = R.id.llVehicleDetails;
      NestedScrollView llVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      // Matched only on the exact id rcvObsaTra; a layout that declares the list under another id
      // fails at this point.
      id = R.id.rcvObsaTra;
      RecyclerView rcvObsaTra = ViewBindings.findChildViewById(rootView, id);
      if (rcvObsaTra == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDocumentNote;
      TextView tvDocumentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNote == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvMakeLabel;
      TextView tvMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeLabel == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvModelLabel;
      TextView tvModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The id is R.id.tvPlatNo, spelled differently from the tvPlateNoLabel id below. The layout
      // must declare each under exactly these names, or bind throws for whichever is absent.
      id = R.id.tvPlatNo;
      TextView tvPlatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatNo == null) {
        break missingId;
      }

      id = R.id.tvPlateNoLabel;
      TextView tvPlateNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNoLabel == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearLabel;
      TextView tvYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearLabel == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. Arguments follow the constructor's order, with
      // rootView cast once more, so rootView and llMain are one object.
      return new ActivityAddVehicleDetailBinding((CoordinatorLayout) rootView, btnNext, gpDocument,
          guidelineEnd, guidelineStart, ivAddPlateNo, ivSelectMake, ivSelectModel, ivSelectYear,
          llMain, llMake, llModel, llPlateNo, llSpinnerYear, llVehicleDetails, rcvObsaTra,
          toolbar, tvDocumentNote, tvMake, tvMakeLabel, tvModel, tvModelLabel, tvNote, tvPlatNo,
          tvPlateNoLabel, tvYear, tvYearLabel);
    }
    // Resolves the int id kept at the break to its full package:type/entry name. For example, if
    // every view up to llModel is found but llPlateNo is absent, id holds R.id.llPlateNo and the
    // message ends in id/llPlateNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException raised at bind time, so a mismatched layout
    // fails at once instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
