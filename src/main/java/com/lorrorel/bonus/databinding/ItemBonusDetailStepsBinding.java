/*
 * Binds one row layout of bonus detail steps to typed references for its image views, three level
 * containers, two rounded progress bars and two text views. The row's root element is clMain
 * itself, so it is taken from the root and not searched for. Every other view is looked up beneath
 * it. A row is built either by inflate, which delegates to bind, or by bind on a root that has
 * already been inflated. The first view that cannot be found aborts the binding with a
 * NullPointerException naming its id, so a holder never has null fields.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorrorel.bonus.R;

public final class ItemBonusDetailStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the root element of this layout is clMain.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivCase;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLevelBG;

  @NonNull
  public final LinearLayoutCompat llLevelGain;

  @NonNull
  public final RoundCornerProgressBar pbCurrentStep;

  @NonNull
  public final RoundCornerProgressBar pbPreviousStep;

  @NonNull
  public final TextView tvLevelGain;

  @NonNull
  public final TextView tvLevelNumber;

  public ItemBonusDetailStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivCase,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llLevelBG,
      @NonNull LinearLayoutCompat llLevelGain, @NonNull RoundCornerProgressBar pbCurrentStep,
      @NonNull RoundCornerProgressBar pbPreviousStep, @NonNull TextView tvLevelGain,
      @NonNull TextView tvLevelNumber) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCase = ivCase;
    this.ivFlag = ivFlag;
    this.ivLevel = ivLevel;
    this.llLevel = llLevel;
    this.llLevelBG = llLevelBG;
    this.llLevelGain = llLevelGain;
    this.pbCurrentStep = pbCurrentStep;
    this.pbPreviousStep = pbPreviousStep;
    this.tvLevelGain = tvLevelGain;
    this.tvLevelNumber = tvLevelNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusDetailStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusDetailStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the row root. Inside a list the caller usually
    // passes the parent only for layout params and leaves attachToParent false.
    View root = inflater.inflate(R.layout.item_bonus_detail_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusDetailStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only below it, so the root's
      // own id could never be found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivCase;
      AppCompatImageView ivCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llLevel;
      // llLevel and llLevelBG must be LinearLayout while llLevelGain must be LinearLayoutCompat. A
      // view of another class under one of these ids fails the cast at assignment and is not
      // reported as missing.
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLevelBG;
      LinearLayout llLevelBG = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBG == null) {
        break missingId;
      }

      id = R.id.llLevelGain;
      LinearLayoutCompat llLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (llLevelGain == null) {
        break missingId;
      }

      id = R.id.pbCurrentStep;
      // Both progress bars come from the RoundCornerProgressBar library and are checked
      // separately, so either one missing is reported on its own.
      RoundCornerProgressBar pbCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrentStep == null) {
        break missingId;
      }

      id = R.id.pbPreviousStep;
      RoundCornerProgressBar pbPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (pbPreviousStep == null) {
        break missingId;
      }

      id = R.id.tvLevelGain;
      TextView tvLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelGain == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      // rootView appears twice because the same root fills both the rootView and clMain fields.
      // The order of the eleven view arguments must match the constructor's parameters.
      return new ItemBonusDetailStepsBinding((ConstraintLayout) rootView, clMain, ivCase, ivFlag,
          ivLevel, llLevel, llLevelBG, llLevelGain, pbCurrentStep, pbPreviousStep, tvLevelGain,
          tvLevelNumber);
    }
    // id still holds the failed lookup's id, for example R.id.tvLevelGain if that view was the
    // first one absent, and getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
