/*
 * Binds the earning section layout to typed fields for its flag icons, guidelines, achievement
 * texts and see-all controls. inflate creates the tree from the layout resource, and bind checks
 * thirteen children by id, in field order, before constructing the instance. The root
 * ConstraintLayout fills two fields, rootView and clMain. The first missing child ends binding
 * with an exception naming its resource id, and no later child is examined.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class LayoutEarningSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, since the root element is the one with this id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Guidelines are required like any other child: a layout without either one fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivFlagInCard;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  @NonNull
  public final ConstraintLayout llAchievementLevel;

  @NonNull
  public final TextView tvAchievementOf;

  @NonNull
  public final TextView tvCurrentAchievement;

  @NonNull
  public final TextView tvFirstCondition;

  @NonNull
  public final TextView tvMatchedConditions;

  @NonNull
  public final TextView tvSeeAllCondition;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTotalAchievement;

  public LayoutEarningSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivFlag,
      @NonNull AppCompatImageView ivFlagInCard, @NonNull AppCompatImageView ivSeeAll,
      @NonNull ConstraintLayout llAchievementLevel, @NonNull TextView tvAchievementOf,
      @NonNull TextView tvCurrentAchievement, @NonNull TextView tvFirstCondition,
      @NonNull TextView tvMatchedConditions, @NonNull TextView tvSeeAllCondition,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTotalAchievement) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivFlag = ivFlag;
    this.ivFlagInCard = ivFlagInCard;
    this.ivSeeAll = ivSeeAll;
    this.llAchievementLevel = llAchievementLevel;
    this.tvAchievementOf = tvAchievementOf;
    this.tvCurrentAchievement = tvCurrentAchievement;
    this.tvFirstCondition = tvFirstCondition;
    this.tvMatchedConditions = tvMatchedConditions;
    this.tvSeeAllCondition = tvSeeAllCondition;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalAchievement = tvTotalAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarningSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the explicit addView below attaches when asked, so
    // bind works on the section root.
    View root = inflater.inflate(R.layout.layout_earning_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarningSectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after a break it names the child that was absent.
    int id;
    missingId: {
      // Taken straight from the root before any child check. A ClassCastException here escapes
      // directly and never reaches the missing-id path, which is why id is not set first.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      // ivFlag is a plain ImageView while ivFlagInCard and ivSeeAll are AppCompatImageView. Each
      // local type must match the layout element, because findChildViewById casts its result to
      // the assigned type.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFlagInCard;
      AppCompatImageView ivFlagInCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagInCard == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      AppCompatImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.llAchievementLevel;
      ConstraintLayout llAchievementLevel = ViewBindings.findChildViewById(rootView, id);
      if (llAchievementLevel == null) {
        break missingId;
      }

      id = R.id.tvAchievementOf;
      TextView tvAchievementOf = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementOf == null) {
        break missingId;
      }

      id = R.id.tvCurrentAchievement;
      TextView tvCurrentAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAchievement == null) {
        break missingId;
      }

      id = R.id.tvFirstCondition;
      TextView tvFirstCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCondition == null) {
        break missingId;
      }

      id = R.id.tvMatchedConditions;
      TextView tvMatchedConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedConditions == null) {
        break missingId;
      }

      id = R.id.tvSeeAllCondition;
      TextView tvSeeAllCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCondition == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAchievement;
      TextView tvTotalAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAchievement == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as clMain, so both fields refer to one view.
      return new LayoutEarningSectionBinding((ConstraintLayout) rootView, clMain, guidelineEnd,
          guidelineStart, ivFlag, ivFlagInCard, ivSeeAll, llAchievementLevel, tvAchievementOf,
          tvCurrentAchievement, tvFirstCondition, tvMatchedConditions, tvSeeAllCondition, tvSubTitle,
          tvTotalAchievement);
    }
    // Example: with every view present except tvSeeAllCondition, id holds R.id.tvSeeAllCondition
    // when the block breaks. tvSubTitle and tvTotalAchievement are never looked up, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
