/*
 * Binds the team detail section, exposing the team image and three text views found under a
 * ConstraintLayout root. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind directly on an existing view. bind looks up
 * ivTeamImage, tvTeamMemberCount, tvTeamName and tvTeamVectory in that order, stops at the first
 * one missing and throws NullPointerException with its resource name. Unlike the cup section, the
 * root is not also exposed as a named child field.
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

public final class LayoutTeamDetailSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeamImage;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamVectory;

  public LayoutTeamDetailSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTeamImage, @NonNull TextView tvTeamMemberCount,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamVectory) {
    this.rootView = rootView;
    this.ivTeamImage = ivTeamImage;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamName = tvTeamName;
    this.tvTeamVectory = tvTeamVectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent afterwards, so the binding's root
    // is always the layout's own root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_team_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. Children are searched under
    // rootView, not on the root itself, so an id carried by the root does not satisfy a lookup.
    missingId: {
      id = R.id.ivTeamImage;
      AppCompatImageView ivTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamImage == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberCount;
      TextView tvTeamMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamVectory;
      TextView tvTeamVectory = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamVectory == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutTeamDetailSectionBinding((ConstraintLayout) rootView, ivTeamImage,
          tvTeamMemberCount, tvTeamName, tvTeamVectory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
