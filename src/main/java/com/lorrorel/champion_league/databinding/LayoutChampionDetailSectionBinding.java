/*
 * Binds R.layout.layout_champion_detail_section: a ConstraintLayout root, an inner
 * ConstraintLayout clMain, a Guideline, an AppCompatImageView and five TextViews. The inflate
 * overloads hand the inflated root to bind, which checks the eight children in a fixed order. bind
 * builds the instance only when all eight exist and otherwise throws a NullPointerException naming
 * the missing id. Here clMain is a child found by id, so rootView and clMain are separate objects.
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

public final class LayoutChampionDetailSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child of the root rather than the root, so it is null-checked like every other child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Kept as a required field, so bind fails if the layout loses this Guideline, even though
   * callers may never touch it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView ivChampionImage;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChampionVectory;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWinAmount;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees they are all
   * non-null.
   */
  public LayoutChampionDetailSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatImageView ivChampionImage, @NonNull TextView tvChampionName,
      @NonNull TextView tvChampionVectory, @NonNull TextView tvDot, @NonNull TextView tvTeamName,
      @NonNull TextView tvWinAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guidelineCenter = guidelineCenter;
    this.ivChampionImage = ivChampionImage;
    this.tvChampionName = tvChampionName;
    this.tvChampionVectory = tvChampionVectory;
    this.tvDot = tvDot;
    this.tvTeamName = tvTeamName;
    this.tvWinAmount = tvWinAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChampionDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChampionDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_champion_detail_section, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChampionDetailSectionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.clMain;
      // findChildViewById tests the descendants of rootView and not rootView itself, so a root
      // carrying this id would not satisfy the lookup.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivChampionImage;
      AppCompatImageView ivChampionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionImage == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      // Looked up under the id spelled exactly as the field, tvChampionVectory.
      id = R.id.tvChampionVectory;
      TextView tvChampionVectory = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionVectory == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes all eight
      // checks and then fails with ClassCastException.
      return new LayoutChampionDetailSectionBinding((ConstraintLayout) rootView, clMain,
          guidelineCenter, ivChampionImage, tvChampionName, tvChampionVectory, tvDot, tvTeamName,
          tvWinAmount);
    }
    // For example, if tvDot is absent, the five lookups before it succeed, id is R.id.tvDot and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
