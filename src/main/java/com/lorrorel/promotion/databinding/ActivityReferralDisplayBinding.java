/*
 * Inflates the referral display layout and collects its required child views into final fields, so
 * callers reach each view directly instead of looking it up by id. Both inflate overloads end in
 * bind, which looks up every required id under the root in a fixed order. It stops at the first id
 * it cannot find and throws a NullPointerException that names that resource. The layout's root
 * must be a CoordinatorLayout; it is returned by getRoot and also stored as clMain.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.promotion.R;

public final class ActivityReferralDisplayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it, and the same object is also held in
   * clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnReferralShare;

  @NonNull
  public final ConstraintLayout clDiscount;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clMain == rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final MaterialCardView cvPromo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final ImageView ivReferral1;

  @NonNull
  public final ImageView ivReferral2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtherUserGet;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouGet;

  /**
   * Only stores the views it is given; bind has already checked that each one exists.
   */
  public ActivityReferralDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnReferralShare, @NonNull ConstraintLayout clDiscount,
      @NonNull CoordinatorLayout clMain, @NonNull MaterialCardView cvPromo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivProductImage, @NonNull ImageView ivReferral1,
      @NonNull ImageView ivReferral2, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvOtherUserGet, @NonNull TextView tvReferralCode, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvYouGet) {
    this.rootView = rootView;
    this.btnReferralShare = btnReferralShare;
    this.clDiscount = clDiscount;
    this.clMain = clMain;
    this.cvPromo = cvPromo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivProductImage = ivProductImage;
    this.ivReferral1 = ivReferral1;
    this.ivReferral2 = ivReferral2;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvOtherUserGet = tvOtherUserGet;
    this.tvReferralCode = tvReferralCode;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvYouGet = tvYouGet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is never attached to any view group.
   */
  @NonNull
  public static ActivityReferralDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added by hand below, and
    // that needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_referral_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDisplayBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, which
    // leads to the throw after the block.
    missingId: {
      id = R.id.btnReferralShare;
      // The type of the result comes from the variable it is assigned to; a view of some other
      // class under this id fails with a ClassCastException, not the missing-id error.
      Button btnReferralShare = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralShare == null) {
        break missingId;
      }

      id = R.id.clDiscount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      // No lookup and no null check here; a root that is not a CoordinatorLayout fails at this
      // cast with a ClassCastException, after the first two lookups have passed.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvPromo;
      MaterialCardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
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

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivReferral1;
      ImageView ivReferral1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral1 == null) {
        break missingId;
      }

      id = R.id.ivReferral2;
      ImageView ivReferral2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOtherUserGet;
      TextView tvOtherUserGet = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserGet == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouGet;
      TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new ActivityReferralDisplayBinding((CoordinatorLayout) rootView, btnReferralShare,
          clDiscount, clMain, cvPromo, guidelineEnd, guidelineStart, ivProductImage, ivReferral1,
          ivReferral2, toolbar, tvDescription, tvOtherUserGet, tvReferralCode, tvText, tvTitle,
          tvYouGet);
    }
    // Reached only through a break. The error names the resource, for example
    // "com.lorrorel.promotion:id/tvTitle", instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; for example, if tvText and tvTitle are both absent,
    // the message names tvText, because lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
