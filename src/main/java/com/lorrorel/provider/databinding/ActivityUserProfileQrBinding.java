/*
 * Holds references to the views of the user-profile QR layout, so callers read fields instead of
 * searching the view tree. Both inflate overloads inflate R.layout.activity_user_profile_qr and
 * hand the root to bind. bind casts the root, looks up each required child by ID in a fixed order,
 * and then either builds the binding from all of them or throws with the name of the first ID it
 * could not find. An instance only stores the views it is given and never changes them.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ActivityUserProfileQrBinding implements ViewBinding {
  /**
   * Top-level view of the layout. When built by bind, clMain is this same object, so the two
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final CardView cvQrCodeShimmer;

  @NonNull
  public final View dvLeft;

  @NonNull
  public final View dvRight;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrImage;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final ShimmerFrameLayout tvScanTitleShimmer;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only assigns each argument to its field, with no lookups or checks. bind is the path that
   * guarantees every required view exists before this runs.
   */
  public ActivityUserProfileQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvQrCode,
      @NonNull CardView cvQrCodeShimmer, @NonNull View dvLeft, @NonNull View dvRight,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQrImage,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivUserImage,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llShare, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull TextView tvAddress, @NonNull TextView tvLink, @NonNull TextView tvOr,
      @NonNull TextView tvScanTitle, @NonNull ShimmerFrameLayout tvScanTitleShimmer,
      @NonNull TextView tvShareLink, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvQrCode = cvQrCode;
    this.cvQrCodeShimmer = cvQrCodeShimmer;
    this.dvLeft = dvLeft;
    this.dvRight = dvRight;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivQrImage = ivQrImage;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.layoutError = layoutError;
    this.llDetail = llDetail;
    this.llShare = llShare;
    this.llShimmer = llShimmer;
    this.tvAddress = tvAddress;
    this.tvLink = tvLink;
    this.tvOr = tvOr;
    this.tvScanTitle = tvScanTitle;
    this.tvScanTitleShimmer = tvScanTitleShimmer;
    this.tvShareLink = tvShareLink;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and gets no layout params from a container. The
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityUserProfileQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. This way parent only supplies
    // layout params, and the returned View is the layout's own root rather than the parent. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileQrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the message below.
    int id;
    // Each step sets id, looks the view up and breaks out of this block on null, so reaching the
    // return means every lookup succeeded. The cast of rootView runs before any lookup, so a root
    // that is not a ConstraintLayout fails with ClassCastException rather than with the missing-ID
    // message.
    missingId: {
      // The root view itself serves as clMain
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null instead of throwing when nothing carries the ID. That null is what triggers
      // the break.
      id = R.id.cvQrCode;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.cvQrCodeShimmer;
      CardView cvQrCodeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCodeShimmer == null) {
        break missingId;
      }

      id = R.id.dvLeft;
      View dvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dvLeft == null) {
        break missingId;
      }

      id = R.id.dvRight;
      View dvRight = ViewBindings.findChildViewById(rootView, id);
      if (dvRight == null) {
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrImage;
      AppCompatImageView ivQrImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tvScanTitleShimmer;
      ShimmerFrameLayout tvScanTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 22 child lookups returned non-null, so every constructor argument
      // is non-null. The root is passed both as rootView and, through the earlier cast, as clMain.
      return new ActivityUserProfileQrBinding((ConstraintLayout) rootView, clMain, cvQrCode,
          cvQrCodeShimmer, dvLeft, dvRight, guidelineEnd, guidelineStart, ivBack, ivQrImage,
          ivShare, ivUserImage, layoutError, llDetail, llShare, llShimmer, tvAddress, tvLink,
          tvOr, tvScanTitle, tvScanTitleShimmer, tvShareLink, tvTitle, tvUserName);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name in
    // package:type/entry form. For example, if ivShare is absent, id still equals R.id.ivShare
    // here and the message ends with id/ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first miss, only the earliest absent view in the order above
    // is named. When several views are missing, each later one is reported only after the earlier
    // ones are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
