/*
 * Holds typed references to the views of the dialog_trip_address_and_user_detail layout, including
 * three Guidelines and a plain View held as dvTitle. Either inflate variant builds the tree and
 * passes its root to bind. bind looks up sixteen child IDs in declaration order and throws naming
 * the first absent one. When all are found, it casts the root to CoordinatorLayout and builds the
 * binding.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class DialogTripAddressAndUserDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Unlike the root, this is a ConstraintLayout found by ID among the root's descendants, so it is
   * a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed only as View, so any view class under its ID satisfies the lookup.
   */
  @NonNull
  public final View dvTitle;

  /**
   * A Guideline is a View in ConstraintLayout that is not drawn, so it is looked up like the other
   * children and must be present under its ID.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRate;

  /**
   * Assigns each view as given, without checks; bind is what guarantees each argument was found in
   * the same tree.
   */
  public DialogTripAddressAndUserDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clMain, @NonNull View dvTitle,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivChat, @NonNull AppCompatImageView ivUserImage,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlChat, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clMain = clMain;
    this.dvTitle = dvTitle;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivUserImage = ivUserImage;
    this.rlCall = rlCall;
    this.rlChat = rlChat;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvPaymentMode = tvPaymentMode;
    this.tvUserName = tvUserName;
    this.tvUserRate = tvUserRate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripAddressAndUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripAddressAndUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root and uses parent only for its
    // layout params; attaching, if wanted, follows separately.
    View root = inflater.inflate(R.layout.dialog_trip_address_and_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripAddressAndUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so the failure message can name the first missing view.
    // If rlCall is absent, the nine lookups before it succeed, id becomes R.id.rlCall, the break
    // skips the constructor call, and the exception names rlCall; the six IDs after it are never
    // searched.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      // Because the target type is just View, this lookup can fail only by returning null, never
      // on type.
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      // If the view under this ID is not a Guideline, the assignment from the generic lookup
      // throws ClassCastException instead of reaching the null check.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a CoordinatorLayout still has
      // all sixteen children searched first and then throws ClassCastException.
      return new DialogTripAddressAndUserDetailBinding((CoordinatorLayout) rootView, btnClose,
          clMain, dvTitle, guidelineCenter, guidelineEnd, guidelineStart, ivCall, ivChat,
          ivUserImage, rlCall, rlChat, tvAddress, tvAddressLabel, tvPaymentMode, tvUserName,
          tvUserRate);
    }
    // Reached only after a break, with id holding the lookup that returned null; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
