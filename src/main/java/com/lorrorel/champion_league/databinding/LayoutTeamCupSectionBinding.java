/*
 * Holds typed references to the root and six child views of the team cup section layout, so
 * callers can read and set the medal images and counts without searching by id. A caller either
 * calls inflate, which inflates the layout and passes its root to bind, or calls bind on a root it
 * already has; both paths end in the constructor. bind looks up each child in a fixed order and
 * throws on the first one that is absent, so a returned instance always has every field set.
 * rootView and clMain are the same ConstraintLayout object.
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

public final class LayoutTeamCupSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points to the root itself rather than to a child, because bind assigns it the cast rootView;
   * writing through clMain or through rootView changes one and the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView cvBronzeImage;

  @NonNull
  public final AppCompatImageView cvGoldImage;

  @NonNull
  public final AppCompatImageView cvSilverImage;

  @NonNull
  public final TextView tvBronzeCount;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvSilverCount;

  public LayoutTeamCupSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView cvBronzeImage,
      @NonNull AppCompatImageView cvGoldImage, @NonNull AppCompatImageView cvSilverImage,
      @NonNull TextView tvBronzeCount, @NonNull TextView tvGoldCount,
      @NonNull TextView tvSilverCount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvBronzeImage = cvBronzeImage;
    this.cvGoldImage = cvGoldImage;
    this.cvSilverImage = cvSilverImage;
    this.tvBronzeCount = tvBronzeCount;
    this.tvGoldCount = tvGoldCount;
    this.tvSilverCount = tvSilverCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamCupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamCupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and is done by the step below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_team_cup_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamCupSectionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the layout's root is not a
    // ConstraintLayout.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // id always holds the last id tried, so when a lookup fails and breaks out of the block it
    // names the missing view. Lookups run bronze, gold and silver images, then bronze, gold and
    // silver counts, and only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.cvBronzeImage;
      AppCompatImageView cvBronzeImage = ViewBindings.findChildViewById(rootView, id);
      if (cvBronzeImage == null) {
        break missingId;
      }

      id = R.id.cvGoldImage;
      AppCompatImageView cvGoldImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGoldImage == null) {
        break missingId;
      }

      id = R.id.cvSilverImage;
      AppCompatImageView cvSilverImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSilverImage == null) {
        break missingId;
      }

      id = R.id.tvBronzeCount;
      TextView tvBronzeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeCount == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tvSilverCount;
      TextView tvSilverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverCount == null) {
        break missingId;
      }

      return new LayoutTeamCupSectionBinding((ConstraintLayout) rootView, clMain, cvBronzeImage,
          cvGoldImage, cvSilverImage, tvBronzeCount, tvGoldCount, tvSilverCount);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvGoldCount is
    // reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
