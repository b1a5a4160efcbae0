/*
 * Binds the hall of fame title layout: a ConstraintLayout root with a Group, three medal images
 * and two text views. inflate inflates R.layout.layout_title_champion_league_hall_of_fame and
 * passes the root to bind. bind takes clTitle from the root itself and then looks up gpMedal,
 * ivBronze, ivGold, ivSilver, tvRewardType and tvTitle in that order. The first absent child ends
 * the lookup with a NullPointerException naming its id; otherwise every field is non-null. clTitle
 * and rootView are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.champion_league.R;

public final class LayoutTitleMelvoRiaHallOfFameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group references other widgets by id, so setting its visibility or
   * elevation applies to all of them; which widgets it covers is set in the layout, not here.
   */
  @NonNull
  public final Group gpMedal;

  @NonNull
  public final AppCompatImageView ivBronze;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivSilver;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleMelvoRiaHallOfFameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Group gpMedal,
      @NonNull AppCompatImageView ivBronze, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivSilver, @NonNull TextView tvRewardType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.gpMedal = gpMedal;
    this.ivBronze = ivBronze;
    this.ivGold = ivGold;
    this.ivSilver = ivSilver;
    this.tvRewardType = tvRewardType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMelvoRiaHallOfFameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMelvoRiaHallOfFameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets the
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_champion_league_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMelvoRiaHallOfFameBinding bind(@NonNull View rootView) {
    // clTitle is the root cast directly, which throws ClassCastException before any lookup if the
    // root is not a ConstraintLayout.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // gpMedal is checked first, so a layout that lacks both the group and a medal image reports
      // gpMedal.
      id = R.id.gpMedal;
      Group gpMedal = ViewBindings.findChildViewById(rootView, id);
      if (gpMedal == null) {
        break missingId;
      }

      id = R.id.ivBronze;
      AppCompatImageView ivBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivBronze == null) {
        break missingId;
      }

      id = R.id.ivGold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivSilver;
      AppCompatImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView tvRewardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as clTitle, so both
      // fields point at one view.
      return new LayoutTitleMelvoRiaHallOfFameBinding((ConstraintLayout) rootView, clTitle,
          gpMedal, ivBronze, ivGold, ivSilver, tvRewardType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
