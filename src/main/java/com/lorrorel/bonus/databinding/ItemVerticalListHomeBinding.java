/*
 * Holds typed references to the views of the item_vertical_list_home layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which resolves twenty descendants by id in
 * order of their names and takes the root itself for flBonus. It constructs the holder only if all
 * twenty are found. A MaterialCardView, a RoundedImageView and a RoundCornerProgressBar from other
 * libraries are looked up the same way as platform widgets. The first missing id stops the lookups
 * and becomes the text of a NullPointerException.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.bonus.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its lifetime; binding a different root means creating a new instance.
 */
public final class ItemVerticalListHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final LinearLayout clCurrentGain;

  @NonNull
  public final ConstraintLayout clProgressDetail;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final FrameLayout flBonus;

  /**
   * A ConstraintLayout Group is itself a View subclass, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Group gpNextLevel;

  @NonNull
  public final RoundedImageView ivBonus;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivPayStatus;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ConstraintLayout llLevelDetail;

  @NonNull
  public final RoundCornerProgressBar pbProgressbar;

  @NonNull
  public final TextView tvCurrentLevelGain;

  @NonNull
  public final TextView tvGoalDesc;

  @NonNull
  public final TextView tvLastLevelGain;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevelGain;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final View vUnderLine;

  public ItemVerticalListHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBonus, @NonNull LinearLayout clCurrentGain,
      @NonNull ConstraintLayout clProgressDetail, @NonNull MaterialCardView cvMain,
      @NonNull FrameLayout flBonus, @NonNull Group gpNextLevel, @NonNull RoundedImageView ivBonus,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivPayStatus,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayout llLevel,
      @NonNull ConstraintLayout llLevelDetail, @NonNull RoundCornerProgressBar pbProgressbar,
      @NonNull TextView tvCurrentLevelGain, @NonNull TextView tvGoalDesc,
      @NonNull TextView tvLastLevelGain, @NonNull TextView tvLevelNumber, @NonNull TextView tvName,
      @NonNull TextView tvNextLevelGain, @NonNull TextView tvRemainingTime, @NonNull View vUnderLine) {
    this.rootView = rootView;
    this.clBonus = clBonus;
    this.clCurrentGain = clCurrentGain;
    this.clProgressDetail = clProgressDetail;
    this.cvMain = cvMain;
    this.flBonus = flBonus;
    this.gpNextLevel = gpNextLevel;
    this.ivBonus = ivBonus;
    this.ivLevel = ivLevel;
    this.ivPayStatus = ivPayStatus;
    this.ivWallet = ivWallet;
    this.llLevel = llLevel;
    this.llLevelDetail = llLevelDetail;
    this.pbProgressbar = pbProgressbar;
    this.tvCurrentLevelGain = tvCurrentLevelGain;
    this.tvGoalDesc = tvGoalDesc;
    this.tvLastLevelGain = tvLastLevelGain;
    this.tvLevelNumber = tvLevelNumber;
    this.tvName = tvName;
    this.tvNextLevelGain = tvNextLevelGain;
    this.tvRemainingTime = tvRemainingTime;
    this.vUnderLine = vUnderLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; callers add it to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so root stays the inflated layout root, which bind needs
    // to cast to FrameLayout; the manual addView follows when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vertical_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalListHomeBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.clBonus;
      // The result type is inferred from the declaration, so a found view of a different class
      // throws ClassCastException here rather than taking the missing-id path.
      ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.clCurrentGain;
      // clCurrentGain is declared as a LinearLayout; the layout must match this type, not the
      // prefix of the name, or the inferred cast fails.
      LinearLayout clCurrentGain = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentGain == null) {
        break missingId;
      }

      id = R.id.clProgressDetail;
      ConstraintLayout clProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProgressDetail == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // flBonus is the root itself because findChildViewById looks only at descendants; this cast
      // runs after clBonus through cvMain are found, so a wrong root type surfaces only once those
      // four exist.
      FrameLayout flBonus = (FrameLayout) rootView;

      id = R.id.gpNextLevel;
      Group gpNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (gpNextLevel == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      RoundedImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      AppCompatImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLevelDetail;
      ConstraintLayout llLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLevelDetail == null) {
        break missingId;
      }

      id = R.id.pbProgressbar;
      // RoundCornerProgressBar comes from a separate library, so the layout must declare that
      // class or a subclass under this id for the inferred cast to succeed.
      RoundCornerProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelGain;
      TextView tvCurrentLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelGain == null) {
        break missingId;
      }

      id = R.id.tvGoalDesc;
      TextView tvGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDesc == null) {
        break missingId;
      }

      id = R.id.tvLastLevelGain;
      TextView tvLastLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLevelGain == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextLevelGain;
      TextView tvNextLevelGain = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelGain == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.vUnderLine;
      // Last lookup; reaching the return means all twenty ids resolved, so no field of the new
      // binding is null.
      View vUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vUnderLine == null) {
        break missingId;
      }

      // The root is cast again here for rootView; it is the same object already passed as flBonus.
      return new ItemVerticalListHomeBinding((FrameLayout) rootView, clBonus, clCurrentGain,
          clProgressDetail, cvMain, flBonus, gpNextLevel, ivBonus, ivLevel, ivPayStatus, ivWallet,
          llLevel, llLevelDetail, pbProgressbar, tvCurrentLevelGain, tvGoalDesc, tvLastLevelGain,
          tvLevelNumber, tvName, tvNextLevelGain, tvRemainingTime, vUnderLine);
    }
    // Example: if only tvName is absent, every earlier lookup succeeds, id is left at R.id.tvName,
    // and the message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
