/*
 * Binds the views of the activity_incentive_detail layout to typed public fields. inflate builds
 * the layout from its resource and passes the root to bind. bind searches the root's children for
 * each required id in a fixed order and either returns a binding or throws a NullPointerException
 * naming the first missing id. Unlike a lookup, the root is used as it is and cast to
 * ConstraintLayout only when the binding is built.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

/**
 * All fields are public and final, so a binding holds the same references for its whole life.
 */
public final class ActivityIncentiveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to ConstraintLayout in bind only after every child lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnViewDeepLink;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final View dv;

  @NonNull
  public final ImageView ivKpiType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailLabel;

  /**
   * Held as a ConstraintLayout, matching the type bind looks it up as. Callers therefore get a
   * layout container from this field, not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvHeader;

  @NonNull
  public final TextView tvKpiType;

  @NonNull
  public final TextView tvProblemWithTransaction;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceLabel;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View vKpiBg;

  public ActivityIncentiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnViewDeepLink,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clStatus, @NonNull View dv,
      @NonNull ImageView ivKpiType, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvContactSupport, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDescription, @NonNull TextView tvDetailLabel,
      @NonNull ConstraintLayout tvHeader, @NonNull TextView tvKpiType,
      @NonNull TextView tvProblemWithTransaction, @NonNull TextView tvReference,
      @NonNull TextView tvReferenceLabel, @NonNull View vKpiBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewDeepLink = btnViewDeepLink;
    this.clBottom = clBottom;
    this.clDescription = clDescription;
    this.clDetail = clDetail;
    this.clStatus = clStatus;
    this.dv = dv;
    this.ivKpiType = ivKpiType;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvContactSupport = tvContactSupport;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDescription = tvDescription;
    this.tvDetailLabel = tvDetailLabel;
    this.tvHeader = tvHeader;
    this.tvKpiType = tvKpiType;
    this.tvProblemWithTransaction = tvProblemWithTransaction;
    this.tvReference = tvReference;
    this.tvReferenceLabel = tvReferenceLabel;
    this.vKpiBg = vKpiBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_incentive_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws after the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIncentiveDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails and breaks out, id still holds the
    // failing resource id for the message.
    int id;
    // Any break jumps past the return to the throw below the block; only a full run of found views
    // returns.
    missingId: {
      id = R.id.btnClose;
      // Searches under rootView and yields null for an absent id, which breaks out. The generic
      // result takes the variable's type, so a view of another class under this id throws a
      // ClassCastException instead.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewDeepLink;
      MaterialButton btnViewDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDeepLink == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clDescription;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivKpiType;
      ImageView ivKpiType = ViewBindings.findChildViewById(rootView, id);
      if (ivKpiType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetailLabel;
      TextView tvDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLabel == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout. A view of another type under this id throws a
      // ClassCastException here, not the missing-view exception.
      id = R.id.tvHeader;
      ConstraintLayout tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvKpiType;
      TextView tvKpiType = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiType == null) {
        break missingId;
      }

      id = R.id.tvProblemWithTransaction;
      TextView tvProblemWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemWithTransaction == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvReferenceLabel;
      TextView tvReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceLabel == null) {
        break missingId;
      }

      id = R.id.vKpiBg;
      View vKpiBg = ViewBindings.findChildViewById(rootView, id);
      if (vKpiBg == null) {
        break missingId;
      }

      // Unlike the child lookups, the root's type is checked only by this cast. A root that is not
      // a ConstraintLayout therefore throws a ClassCastException after all the lookups have
      // passed.
      return new ActivityIncentiveDetailBinding((ConstraintLayout) rootView, btnClose,
          btnViewDeepLink, clBottom, clDescription, clDetail, clStatus, dv, ivKpiType, toolbar,
          tvAmount, tvContactSupport, tvDate, tvDateLabel, tvDescription, tvDetailLabel, tvHeader,
          tvKpiType, tvProblemWithTransaction, tvReference, tvReferenceLabel, vKpiBg);
    }
    // Produces a name of the form "package:type/entry", for example "com.lorrorel.provider:id/vKpiBg"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first null, so with both btnClose and vKpiBg absent the message
    // names btnClose, which is searched first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
