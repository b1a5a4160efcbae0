/*
 * Inflates layout_competition_detial_info_section and holds typed references to its root and
 * fourteen child views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Every field is final and set once, so after bind returns all of them are non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutCompetitionDetialInfoSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted, and callers get only View
   * methods through this field.
   */
  @NonNull
  public final View dv;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so those views
   * are shown or hidden together through this one field.
   */
  @NonNull
  public final Group gpRankDetail;

  /**
   * Guidelines draw nothing; moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivChampionImage;

  @NonNull
  public final AppCompatImageView ivClearFilter;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvDateSelector;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEditionTitle;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPosition;

  /**
   * Stores the references without checks; the non-null guarantee comes from bind, not from here.
   */
  public LayoutCompetitionDetialInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dv, @NonNull Group gpRankDetail, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivChampionImage,
      @NonNull AppCompatImageView ivClearFilter, @NonNull AppCompatImageView ivRank,
      @NonNull TextView tvChampionName, @NonNull TextView tvDateSelector, @NonNull TextView tvDot,
      @NonNull TextView tvEditionTitle, @NonNull TextView tvGoal, @NonNull TextView tvMessage,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.dv = dv;
    this.gpRankDetail = gpRankDetail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivChampionImage = ivChampionImage;
    this.ivClearFilter = ivClearFilter;
    this.ivRank = ivRank;
    this.tvChampionName = tvChampionName;
    this.tvDateSelector = tvDateSelector;
    this.tvDot = tvDot;
    this.tvEditionTitle = tvEditionTitle;
    this.tvGoal = tvGoal;
    this.tvMessage = tvMessage;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and takes no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutCompetitionDetialInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutCompetitionDetialInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_competition_detial_info_section, parent, false);
    // Attaching here rather than passing true to inflate keeps root as the section view itself;
    // with true, LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all fourteen lookups pass, so a missing id is
   * reported first, and a root of the wrong type then fails with ClassCastException.
   */
  @NonNull
  public static LayoutCompetitionDetialInfoSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookup order decides the message: with ivRank and tvGoal both missing, the break at ivRank
    // fires first and only ivRank is named.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.gpRankDetail;
      Group gpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpRankDetail == null) {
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

      id = R.id.ivChampionImage;
      AppCompatImageView ivChampionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionImage == null) {
        break missingId;
      }

      id = R.id.ivClearFilter;
      AppCompatImageView ivClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFilter == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvDateSelector;
      TextView tvDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelector == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvEditionTitle;
      TextView tvEditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionTitle == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new LayoutCompetitionDetialInfoSectionBinding((ConstraintLayout) rootView, dv,
          gpRankDetail, guidelineEnd, guidelineStart, ivChampionImage, ivClearFilter, ivRank,
          tvChampionName, tvDateSelector, tvDot, tvEditionTitle, tvGoal, tvMessage, tvPosition);
    }
    // getResourceName gives the package:type/entry form, e.g. one ending in id/tvGoal, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
