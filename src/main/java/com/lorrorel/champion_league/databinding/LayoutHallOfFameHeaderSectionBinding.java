/*
 * Inflates layout_hall_of_fame_header_section and binds its root, stored as both rootView and
 * clMain, plus seventeen looked-up children: one nested ConstraintLayout, three guidelines, six
 * image views and seven text views. Both inflate overloads feed bind, which casts the root first,
 * resolves each child by id in a fixed order, and throws NullPointerException naming the first id
 * it cannot find. Otherwise all nineteen fields are non-null and fixed for the binding's lifetime.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

/**
 * Holds view references only; text, image and visibility state live in the views themselves, so
 * two bindings over the same root see the same changes.
 */
public final class LayoutHallOfFameHeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clMain and rootView are the same ConstraintLayout; clRankDetail is a separate, nested one
   * located by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRankDetail;

  /**
   * Guidelines draw nothing; moving one repositions every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivExpression;

  /**
   * Fields are declared alphabetically, so the Three views come before the Two views; match views
   * by their One, Two or Three suffix, not by their position in this list.
   */
  @NonNull
  public final AppCompatImageView ivRankOne;

  @NonNull
  public final AppCompatImageView ivRankThree;

  @NonNull
  public final AppCompatImageView ivRankTwo;

  @NonNull
  public final AppCompatImageView ivScrollToRankPosition;

  @NonNull
  public final AppCompatImageView ivWinEffect;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvRankOne;

  @NonNull
  public final TextView tvRankOneMsg;

  @NonNull
  public final TextView tvRankThree;

  @NonNull
  public final TextView tvRankThreeMsg;

  @NonNull
  public final TextView tvRankTwo;

  @NonNull
  public final TextView tvRankTwoMsg;

  /**
   * Assigns every reference as given with no checks; bind is the path that guarantees all nineteen
   * are non-null.
   */
  public LayoutHallOfFameHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRankDetail,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivExpression,
      @NonNull AppCompatImageView ivRankOne, @NonNull AppCompatImageView ivRankThree,
      @NonNull AppCompatImageView ivRankTwo, @NonNull AppCompatImageView ivScrollToRankPosition,
      @NonNull AppCompatImageView ivWinEffect, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvRankOne, @NonNull TextView tvRankOneMsg, @NonNull TextView tvRankThree,
      @NonNull TextView tvRankThreeMsg, @NonNull TextView tvRankTwo,
      @NonNull TextView tvRankTwoMsg) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clRankDetail = clRankDetail;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivExpression = ivExpression;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.ivScrollToRankPosition = ivScrollToRankPosition;
    this.ivWinEffect = ivWinEffect;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvRankOne = tvRankOne;
    this.tvRankOneMsg = tvRankOneMsg;
    this.tvRankThree = tvRankThree;
    this.tvRankThreeMsg = tvRankThreeMsg;
    this.tvRankTwo = tvRankTwo;
    this.tvRankTwoMsg = tvRankTwoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its XML layout params are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutHallOfFameHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only; the view is added explicitly
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutHallOfFameHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hall_of_fame_header_section, parent, false);
    // Passing true to inflate instead would return the parent, not the section root that bind
    // casts to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks seventeen ids in a fixed order and stops at the first absent one; the root cast on entry
   * means a non-ConstraintLayout root throws ClassCastException before any id is checked.
   */
  @NonNull
  public static LayoutHallOfFameHeaderSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // When several views are missing, the message names whichever is checked first: with
      // tvRankOne and tvRankTwoMsg both absent, the error reports tvRankOne.
      id = R.id.clRankDetail;
      ConstraintLayout clRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (clRankDetail == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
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

      id = R.id.ivExpression;
      AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.ivRankOne;
      AppCompatImageView ivRankOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOne == null) {
        break missingId;
      }

      id = R.id.ivRankThree;
      AppCompatImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.ivRankTwo;
      AppCompatImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.ivScrollToRankPosition;
      AppCompatImageView ivScrollToRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToRankPosition == null) {
        break missingId;
      }

      id = R.id.ivWinEffect;
      AppCompatImageView ivWinEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivWinEffect == null) {
        break missingId;
      }

      id = R.id.tvCurrentPosition;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tvRankOne;
      TextView tvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOne == null) {
        break missingId;
      }

      id = R.id.tvRankOneMsg;
      TextView tvRankOneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneMsg == null) {
        break missingId;
      }

      id = R.id.tvRankThree;
      TextView tvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThree == null) {
        break missingId;
      }

      id = R.id.tvRankThreeMsg;
      TextView tvRankThreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeMsg == null) {
        break missingId;
      }

      id = R.id.tvRankTwo;
      TextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      id = R.id.tvRankTwoMsg;
      TextView tvRankTwoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoMsg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; casting rootView again repeats the cast
      // already done for clMain, so it cannot fail here.
      return new LayoutHallOfFameHeaderSectionBinding((ConstraintLayout) rootView, clMain,
          clRankDetail, guidelineCenter, guidelineEnd, guidelineStart, ivExpression, ivRankOne,
          ivRankThree, ivRankTwo, ivScrollToRankPosition, ivWinEffect, tvCurrentPosition, tvRankOne,
          tvRankOneMsg, tvRankThree, tvRankThreeMsg, tvRankTwo, tvRankTwoMsg);
    }
    // Maps the numeric id to its package:type/entry name, e.g. one ending in id/ivWinEffect; an id
    // absent from these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null keeps the @NonNull promise of every field for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
