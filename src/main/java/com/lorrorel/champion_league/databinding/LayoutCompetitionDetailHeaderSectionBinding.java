/*
 * Holds typed references to the views of the competition detail header layout: the root
 * ConstraintLayout, two plain views, four image views and eleven text views. An instance comes
 * from inflate, which inflates the layout resource and passes its root to bind, or from bind
 * called on a view that is already inflated. bind finds each child by id before the constructor
 * runs, so a built instance always has all seventeen child references set. The binding keeps no
 * other state, and callers read the public final fields and getRoot to fill in and place the
 * header.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutCompetitionDetailHeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dv and dv2 are typed as plain View, so only View methods such as visibility are available on
   * them without a cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final View dv2;

  @NonNull
  public final AppCompatImageView ivCompetitionImage;

  @NonNull
  public final AppCompatImageView ivRankOne;

  @NonNull
  public final AppCompatImageView ivRankThree;

  @NonNull
  public final AppCompatImageView ivRankTwo;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPeriodType;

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

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the given views as they are, with no lookup or checks; nothing here confirms that the
   * views come from one inflated header.
   */
  public LayoutCompetitionDetailHeaderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View dv, @NonNull View dv2, @NonNull AppCompatImageView ivCompetitionImage, @NonNull AppCompatImageView ivRankOne, @NonNull AppCompatImageView ivRankThree, @NonNull AppCompatImageView ivRankTwo, @NonNull TextView tvCompetitionName, @NonNull TextView tvDescription, @NonNull TextView tvPeriodType, @NonNull TextView tvRankOne, @NonNull TextView tvRankOneMsg, @NonNull TextView tvRankThree, @NonNull TextView tvRankThreeMsg, @NonNull TextView tvRankTwo, @NonNull TextView tvRankTwoMsg, @NonNull TextView tvRemainingTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dv = dv;
    this.dv2 = dv2;
    this.ivCompetitionImage = ivCompetitionImage;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDescription = tvDescription;
    this.tvPeriodType = tvPeriodType;
    this.tvRankOne = tvRankOne;
    this.tvRankOneMsg = tvRankOneMsg;
    this.tvRankThree = tvRankThree;
    this.tvRankThreeMsg = tvRankThreeMsg;
    this.tvRankTwo = tvRankTwo;
    this.tvRankTwoMsg = tvRankTwoMsg;
    this.tvRemainingTime = tvRemainingTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent, so the root gets no layout params from a
   * parent and is left unattached.
   */
  @NonNull
  public static LayoutCompetitionDetailHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetitionDetailHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params for
    // its own type while the call returns the inflated root; with true, the parent would be
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.layout_competition_detail_header_section, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stores each in id before its lookup; the first lookup that
   * returns null breaks out of the missingId block with id still on that view. For example, if
   * tvDescription were absent, the lookups from dv through tvCompetitionName succeed, the next
   * returns null, and the message names the tvDescription resource.
   */
  @NonNull
  public static LayoutCompetitionDetailHeaderSectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.dv;
      // findChildViewById searches only the children of rootView, so an id set on the root itself
      // would not be found here.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.ivCompetitionImage;
      AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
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

      id = R.id.tvCompetitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPeriodType;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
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

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, and it
      // runs only after every lookup has succeeded.
      return new LayoutCompetitionDetailHeaderSectionBinding((ConstraintLayout) rootView, dv, dv2, ivCompetitionImage, ivRankOne, ivRankThree, ivRankTwo, tvCompetitionName, tvDescription, tvPeriodType, tvRankOne, tvRankOneMsg, tvRankThree, tvRankThreeMsg, tvRankTwo, tvRankTwoMsg, tvRemainingTime, tvType);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // package, type and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
