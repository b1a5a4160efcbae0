/*
 * Binds a title row that holds two images and a title text under a ConstraintLayout root. inflate
 * builds R.layout.layout_title_champion_league_competition_list, whose name differs from this
 * class's name, and passes the root to bind. bind looks up ivEndImage, ivImage and tvTitle in that
 * order and stops at the first absent one with a NullPointerException naming it; otherwise it sets
 * all three fields and rootView.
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

public final class LayoutTitleMelvoRiaCompetitionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEndImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleMelvoRiaCompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEndImage, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEndImage = ivEndImage;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMelvoRiaCompetitionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMelvoRiaCompetitionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the same root reaches
    // bind either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_champion_league_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMelvoRiaCompetitionListBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup ran last, so after a break the message names the missing view. For
    // example, it reports tvTitle when both images exist but the text view does not.
    missingId: {
      id = R.id.ivEndImage;
      AppCompatImageView ivEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEndImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, once all three children have been found.
      return new LayoutTitleMelvoRiaCompetitionListBinding((ConstraintLayout) rootView,
          ivEndImage, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
