/*
 * Holds typed references to the views of the activity_pause_request layout, so callers can reach
 * each widget through a field instead of looking it up by id. Views reach it by one of two routes.
 * The inflate methods build the view tree from the layout and pass its root to bind, while bind
 * takes an existing tree directly. bind looks up every required child by id and either returns a
 * fully populated instance or throws if any one is absent. Once built, the instance only exposes
 * fields and the root, with no further state or calls to order.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.pause.R;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * view tree. If a layout is inflated again, the new views need a new binding from bind or inflate.
 */
public final class ActivityPauseRequestBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout for this field, so the layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Never looked up by id: bind fills it with the same root view it stores in rootView. The two
   * fields therefore point to one object, and a change made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clRequestedDate;

  @NonNull
  public final View dvAvailable;

  @NonNull
  public final View dvPeriodDate;

  @NonNull
  public final View dvRejectionSection;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to all the views
   * it references, so one call here shows or hides a whole set of widgets at once.
   */
  @NonNull
  public final Group gpDates;

  @NonNull
  public final Group gpPauseType;

  @NonNull
  public final Group gpRejection;

  /**
   * Guidelines are invisible anchors that other views in the ConstraintLayout are constrained to.
   * Moving one shifts every view attached to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddPeriodDate;

  @NonNull
  public final AppCompatImageView ivAvailableDays;

  @NonNull
  public final AppCompatImageView ivChangeDocumentImage;

  @NonNull
  public final AppCompatImageView ivPauseType;

  @NonNull
  public final AppCompatImageView ivReason;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llDocumentList;

  @NonNull
  public final ConstraintLayout llExpirationDate;

  @NonNull
  public final ConstraintLayout llPauseType;

  @NonNull
  public final LinearLayout llPeriodDate;

  @NonNull
  public final LinearLayoutCompat llRejectionReason;

  @NonNull
  public final NestedScrollView llScrollView;

  @NonNull
  public final ConstraintLayout llUploadedImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableDays;

  @NonNull
  public final TextView tvContactCoach;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDocumentLabel;

  @NonNull
  public final TextView tvDocumentNote;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvPauseType;

  @NonNull
  public final TextView tvPauseTypeLabel;

  @NonNull
  public final TextView tvPeriodDateLabel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvReuestedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummaryHeading;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTaken;

  @NonNull
  public final TextView tvUploadDocument;

  @NonNull
  public final TextView tvUploadedImageName;

  @NonNull
  public final RetryErrorLayout uploadedSuccess;

  public ActivityPauseRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clReason, @NonNull ConstraintLayout clRequestedDate,
      @NonNull View dvAvailable, @NonNull View dvPeriodDate, @NonNull View dvRejectionSection,
      @NonNull Group gpDates, @NonNull Group gpPauseType, @NonNull Group gpRejection,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAddPeriodDate, @NonNull AppCompatImageView ivAvailableDays,
      @NonNull AppCompatImageView ivChangeDocumentImage, @NonNull AppCompatImageView ivPauseType,
      @NonNull AppCompatImageView ivReason, @NonNull LinearLayout llActionButtons,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llAvailable,
      @NonNull LinearLayout llDocumentList, @NonNull ConstraintLayout llExpirationDate,
      @NonNull ConstraintLayout llPauseType, @NonNull LinearLayout llPeriodDate,
      @NonNull LinearLayoutCompat llRejectionReason, @NonNull NestedScrollView llScrollView,
      @NonNull ConstraintLayout llUploadedImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableDays,
      @NonNull TextView tvContactCoach, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDocumentLabel, @NonNull TextView tvDocumentNote, @NonNull TextView tvFrom,
      @NonNull TextView tvFromDate, @NonNull TextView tvPauseType,
      @NonNull TextView tvPauseTypeLabel, @NonNull TextView tvPeriodDateLabel,
      @NonNull TextView tvReason, @NonNull TextView tvReasonLabel,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvReuestedDate,
      @NonNull TextView tvStatus, @NonNull TextView tvSummaryHeading, @NonNull TextView tvTo,
      @NonNull TextView tvToDate, @NonNull TextView tvTotal, @NonNull TextView tvTotalTaken,
      @NonNull TextView tvUploadDocument, @NonNull TextView tvUploadedImageName,
      @NonNull RetryErrorLayout uploadedSuccess) {
    // Each parameter is stored in the field of the same name. A new view must be added to the
    // parameter list, this block, and the call in bind in the same position.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.clReason = clReason;
    this.clRequestedDate = clRequestedDate;
    this.dvAvailable = dvAvailable;
    this.dvPeriodDate = dvPeriodDate;
    this.dvRejectionSection = dvRejectionSection;
    this.gpDates = gpDates;
    this.gpPauseType = gpPauseType;
    this.gpRejection = gpRejection;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddPeriodDate = ivAddPeriodDate;
    this.ivAvailableDays = ivAvailableDays;
    this.ivChangeDocumentImage = ivChangeDocumentImage;
    this.ivPauseType = ivPauseType;
    this.ivReason = ivReason;
    this.llActionButtons = llActionButtons;
    this.llAddImage = llAddImage;
    this.llAvailable = llAvailable;
    this.llDocumentList = llDocumentList;
    this.llExpirationDate = llExpirationDate;
    this.llPauseType = llPauseType;
    this.llPeriodDate = llPeriodDate;
    this.llRejectionReason = llRejectionReason;
    this.llScrollView = llScrollView;
    this.llUploadedImage = llUploadedImage;
    this.toolbar = toolbar;
    this.tvAvailable = tvAvailable;
    this.tvAvailableDays = tvAvailableDays;
    this.tvContactCoach = tvContactCoach;
    this.tvDateLabel = tvDateLabel;
    this.tvDocumentLabel = tvDocumentLabel;
    this.tvDocumentNote = tvDocumentNote;
    this.tvFrom = tvFrom;
    this.tvFromDate = tvFromDate;
    this.tvPauseType = tvPauseType;
    this.tvPauseTypeLabel = tvPauseTypeLabel;
    this.tvPeriodDateLabel = tvPeriodDateLabel;
    this.tvReason = tvReason;
    this.tvReasonLabel = tvReasonLabel;
    this.tvRejectionReason = tvRejectionReason;
    this.tvReuestedDate = tvReuestedDate;
    this.tvStatus = tvStatus;
    this.tvSummaryHeading = tvSummaryHeading;
    this.tvTo = tvTo;
    this.tvToDate = tvToDate;
    this.tvTotal = tvTotal;
    this.tvTotalTaken = tvTotalTaken;
    this.tvUploadDocument = tvUploadDocument;
    this.tvUploadedImageName = tvUploadedImageName;
    this.uploadedSuccess = uploadedSuccess;
  }

  /**
   * Satisfies ViewBinding. It narrows the return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clMain. For an activity this is the view usually passed to
    // setContentView.
    return rootView;
  }

  /**
   * Inflates the layout with no parent and without attaching it. The root then gets no layout
   * parameters from a parent, which suits content set as the whole screen.
   */
  @NonNull
  public static ActivityPauseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with a null parent and false. All inflation
    // therefore goes through one path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root. Passing a parent with false still matters: the inflater uses it to build the root's
   * layout parameters.
   */
  @NonNull
  public static ActivityPauseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. The inflater
    // then returns the layout's own root rather than the parent, and bind needs that root to find
    // the children.
    View root = inflater.inflate(R.layout.activity_pause_request, parent, false);
    // Attaching is done here by hand after inflation. It has the same result as letting the
    // inflater attach, but keeps the returned view as the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id. By that point the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and contains every required id. A tree
   * from a different layout fails here with an exception, not with a partly filled binding.
   */
  @NonNull
  public static ActivityPauseRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break jumps
    // past the return. The error message after the block reads it.
    int id;
    // Any null lookup breaks out of this block and skips the return. Control then falls through to
    // the code that throws. The only normal exit is the return at the end of the block.
    missingId: {
      // Each lookup sets id before the search, so id names the view that failed at the moment of a
      // break. Because lookups run in a fixed order, the message reports only the first absent id.
      // For example, if btnSubmit and toolbar are both absent, the break happens at btnSubmit and
      // toolbar is never checked.
      id = R.id.btnCancel;
      // findChildViewById is generic, so the result is cast to the local's declared type. If the
      // layout used a different widget type under this id, a ClassCastException would occur here
      // instead of the missing-view path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken straight from the argument, not searched for, because it is the root itself. This
      // cast fails with a ClassCastException if the root is not a ConstraintLayout, before any
      // later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // From here each view follows the same pattern: set id, search the tree under the root, and
      // break if nothing matches. A new required view needs all three steps, or a null could reach
      // the constructor.
      id = R.id.clReason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.clRequestedDate;
      ConstraintLayout clRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (clRequestedDate == null) {
        break missingId;
      }

      id = R.id.dvAvailable;
      View dvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (dvAvailable == null) {
        break missingId;
      }

      id = R.id.dvPeriodDate;
      View dvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (dvPeriodDate == null) {
        break missingId;
      }

      id = R.id.dvRejectionSection;
      View dvRejectionSection = ViewBindings.findChildViewById(rootView, id);
      if (dvRejectionSection == null) {
        break missingId;
      }

      id = R.id.gpDates;
      Group gpDates = ViewBindings.findChildViewById(rootView, id);
      if (gpDates == null) {
        break missingId;
      }

      id = R.id.gpPauseType;
      Group gpPauseType = ViewBindings.findChildViewById(rootView, id);
      if (gpPauseType == null) {
        break missingId;
      }

      id = R.id.gpRejection;
      Group gpRejection = ViewBindings.findChildViewById(rootView, id);
      if (gpRejection == null) {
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

      id = R.id.ivAddPeriodDate;
      AppCompatImageView ivAddPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPeriodDate == null) {
        break missingId;
      }

      id = R.id.ivAvailableDays;
      AppCompatImageView ivAvailableDays = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableDays == null) {
        break missingId;
      }

      id = R.id.ivChangeDocumentImage;
      AppCompatImageView ivChangeDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDocumentImage == null) {
        break missingId;
      }

      id = R.id.ivPauseType;
      AppCompatImageView ivPauseType = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseType == null) {
        break missingId;
      }

      id = R.id.ivReason;
      AppCompatImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.llActionButtons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayout llAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.llDocumentList;
      LinearLayout llDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentList == null) {
        break missingId;
      }

      id = R.id.llExpirationDate;
      ConstraintLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.llPauseType;
      ConstraintLayout llPauseType = ViewBindings.findChildViewById(rootView, id);
      if (llPauseType == null) {
        break missingId;
      }

      id = R.id.llPeriodDate;
      LinearLayout llPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodDate == null) {
        break missingId;
      }

      id = R.id.llRejectionReason;
      LinearLayoutCompat llRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionReason == null) {
        break missingId;
      }

      // The scroll container is required like any other view. Views nested inside it are still
      // found, because the search covers the whole tree under the root, not just its direct
      // children.
      id = R.id.llScrollView;
      NestedScrollView llScrollView = ViewBindings.findChildViewById(rootView, id);
      if (llScrollView == null) {
        break missingId;
      }

      id = R.id.llUploadedImage;
      ConstraintLayout llUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableDays;
      TextView tvAvailableDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDays == null) {
        break missingId;
      }

      id = R.id.tvContactCoach;
      TextView tvContactCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCoach == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDocumentLabel;
      TextView tvDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentLabel == null) {
        break missingId;
      }

      id = R.id.tvDocumentNote;
      TextView tvDocumentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNote == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvPauseType;
      TextView tvPauseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseType == null) {
        break missingId;
      }

      id = R.id.tvPauseTypeLabel;
      TextView tvPauseTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvPeriodDateLabel;
      TextView tvPeriodDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDateLabel == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvRejectionReason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvReuestedDate;
      TextView tvReuestedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReuestedDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSummaryHeading;
      TextView tvSummaryHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryHeading == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTaken;
      TextView tvTotalTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTaken == null) {
        break missingId;
      }

      id = R.id.tvUploadDocument;
      TextView tvUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocument == null) {
        break missingId;
      }

      id = R.id.tvUploadedImageName;
      TextView tvUploadedImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedImageName == null) {
        break missingId;
      }

      // Last check in the sequence. Reaching the return below means every required view was found.
      id = R.id.uploadedSuccess;
      RetryErrorLayout uploadedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (uploadedSuccess == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the type
      // TextView, so two of them swapped would still compile and bind the wrong widget to a field.
      // The root is cast again here for the rootView parameter. It is the same object passed as
      // clMain.
      return new ActivityPauseRequestBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clMain, clReason, clRequestedDate, dvAvailable, dvPeriodDate, dvRejectionSection, gpDates,
          gpPauseType, gpRejection, guidelineEnd, guidelineStart, ivAddPeriodDate, ivAvailableDays,
          ivChangeDocumentImage, ivPauseType, ivReason, llActionButtons, llAddImage, llAvailable,
          llDocumentList, llExpirationDate, llPauseType, llPeriodDate, llRejectionReason,
          llScrollView, llUploadedImage, toolbar, tvAvailable, tvAvailableDays, tvContactCoach,
          tvDateLabel, tvDocumentLabel, tvDocumentNote, tvFrom, tvFromDate, tvPauseType,
          tvPauseTypeLabel, tvPeriodDateLabel, tvReason, tvReasonLabel, tvRejectionReason,
          tvReuestedDate, tvStatus, tvSummaryHeading, tvTo, tvToDate, tvTotal, tvTotalTaken,
          tvUploadDocument, tvUploadedImageName, uploadedSuccess);
    }
    // The result has the form package:type/entry, for example "com.lorrorel.pause:id/btnSubmit". That
    // makes the failing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above. The message adds the full resource name to a
    // fixed prefix, so a layout that lost an id fails on first bind and names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
