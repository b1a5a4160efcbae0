/*
 * Holds typed references to the views of the title header layout and builds them in two ways:
 * inflate creates the tree from R.layout.layout_title_champion_league_home and hands the new root
 * to bind, while bind wraps a root that is already inflated. bind looks up each required child by
 * ID in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name. The binding is built only when all four children are found. The root must be a
 * ConstraintLayout, and it serves both as rootView and as clTitle.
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

public final class LayoutTitleMelvoRiaHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself to fill this field, so a change
   * through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivEndImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleMelvoRiaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivEndImage,
      @NonNull TextView tvDesc, @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivEndImage = ivEndImage;
    this.tvDesc = tvDesc;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleMelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done by hand below, so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_title_champion_league_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleMelvoRiaHomeBinding bind(@NonNull View rootView) {
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    // Holds the ID being looked up. After a break it names the child that was missing: with
    // ivEndImage found but tvDesc absent, it equals R.id.tvDesc when the message is built.
    int id;
    missingId: {
      id = R.id.ivEndImage;
      AppCompatImageView ivEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEndImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleMelvoRiaHomeBinding((ConstraintLayout) rootView, clTitle,
          ivEndImage, tvDesc, tvShowAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
