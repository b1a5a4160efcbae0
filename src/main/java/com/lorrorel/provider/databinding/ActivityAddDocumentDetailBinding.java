/*
 * Binds the widgets of R.layout.activity_add_document_detail to typed final fields, so callers
 * reach each one without repeated lookups. Both inflate overloads end in bind, and callers with an
 * already inflated root can call bind directly. bind checks that every required child exists under
 * the root and casts the root itself to CoordinatorLayout. It then passes all references to the
 * constructor, so the finished object only holds them and exposes the root through getRoot.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class ActivityAddDocumentDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind fills it with the same
   * object it casts into clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Same CoordinatorLayout instance as rootView, not a separate child. bind casts the root instead
   * of searching for an id, so this field is never reported as missing.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final RetryErrorLayout documentUploadedSuccess;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddExpirationDate;

  @NonNull
  public final AppCompatImageView ivAddIdNo;

  @NonNull
  public final AppCompatImageView ivChangeDocumentImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final ConstraintLayout llExpirationDate;

  @NonNull
  public final ConstraintLayout llIdNumber;

  @NonNull
  public final ConstraintLayout llUploadedImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDateLabel;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadDocument;

  @NonNull
  public final TextView tvUploadedImageName;

  /**
   * Only stores the references and checks nothing. bind is the path that verifies each view is
   * present, so a direct caller must pass views that really belong to this layout.
   */
  public ActivityAddDocumentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull CoordinatorLayout clMain,
      @NonNull RetryErrorLayout documentUploadedSuccess, @NonNull View dv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAddExpirationDate, @NonNull AppCompatImageView ivAddIdNo,
      @NonNull AppCompatImageView ivChangeDocumentImage, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llAddImage, @NonNull ConstraintLayout llExpirationDate,
      @NonNull ConstraintLayout llIdNumber, @NonNull ConstraintLayout llUploadedImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvExpirationDateLabel, @NonNull TextView tvIdNumber,
      @NonNull TextView tvIdNumberLabel, @NonNull TextView tvNote, @NonNull TextView tvStatus,
      @NonNull TextView tvUploadDocument, @NonNull TextView tvUploadedImageName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.documentUploadedSuccess = documentUploadedSuccess;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddExpirationDate = ivAddExpirationDate;
    this.ivAddIdNo = ivAddIdNo;
    this.ivChangeDocumentImage = ivChangeDocumentImage;
    this.layoutError = layoutError;
    this.llAddImage = llAddImage;
    this.llExpirationDate = llExpirationDate;
    this.llIdNumber = llIdNumber;
    this.llUploadedImage = llUploadedImage;
    this.toolbar = toolbar;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateLabel = tvExpirationDateLabel;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberLabel = tvIdNumberLabel;
    this.tvNote = tvNote;
    this.tvStatus = tvStatus;
    this.tvUploadDocument = tvUploadDocument;
    this.tvUploadedImageName = tvUploadedImageName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params; any attaching
    // is done by addView next. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_add_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDocumentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it still holds the id of the
      // view that was not found.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error, and only after btnSubmit has
      // been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.documentUploadedSuccess;
      RetryErrorLayout documentUploadedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadedSuccess == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.ivAddExpirationDate;
      AppCompatImageView ivAddExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddExpirationDate == null) {
        break missingId;
      }

      id = R.id.ivAddIdNo;
      AppCompatImageView ivAddIdNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIdNo == null) {
        break missingId;
      }

      id = R.id.ivChangeDocumentImage;
      AppCompatImageView ivChangeDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDocumentImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llExpirationDate;
      ConstraintLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.llIdNumber;
      ConstraintLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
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

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvExpirationDateLabel;
      TextView tvExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdNumberLabel;
      TextView tvIdNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only when all 22 lookups succeed. rootView is cast again for the root field, so
      // rootView and clMain end up as one object.
      return new ActivityAddDocumentDetailBinding((CoordinatorLayout) rootView, btnSubmit, clMain,
          documentUploadedSuccess, dv, guidelineEnd, guidelineStart, ivAddExpirationDate, ivAddIdNo,
          ivChangeDocumentImage, layoutError, llAddImage, llExpirationDate, llIdNumber,
          llUploadedImage, toolbar, tvExpirationDate, tvExpirationDateLabel, tvIdNumber,
          tvIdNumberLabel, tvNote, tvStatus, tvUploadDocument, tvUploadedImageName);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // every lookup before guidelineEnd succeeds but that view is absent, id still holds
    // R.id.guidelineEnd and the message ends in id/guidelineEnd.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, so the failure
    // happens here rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
