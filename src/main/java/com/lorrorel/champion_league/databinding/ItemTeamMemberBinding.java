/*
 * Wraps the item_team_member layout in a holder of typed references to its ConstraintLayout root
 * and seven child views. inflate creates the tree, attaches it only through addView when asked,
 * and passes it to bind. bind searches below the root for each view in a fixed order and builds
 * the holder only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.champion_league.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivChat;

  /**
   * Typed as ShapeableImageView from Material Components, so a plain ImageView under this id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivMemberProfile;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvMemberName;

  public ItemTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivChat, @NonNull ShapeableImageView ivMemberProfile,
      @NonNull TextView tvCaptain, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivChat = ivChat;
    this.ivMemberProfile = ivMemberProfile;
    this.tvCaptain = tvCaptain;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root; a true flag would make inflate
    // return the parent and break bind. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.dv;
      // findChildViewById looks only below rootView, so an id placed on the root itself would
      // never be found here.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      // A found view of another class throws ClassCastException on this assignment, which bypasses
      // the missing-view message.
      id = R.id.ivMemberProfile;
      ShapeableImageView ivMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberProfile == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new ItemTeamMemberBinding((ConstraintLayout) rootView, dv, guidelineEnd, guidelineStart,
          ivChat, ivMemberProfile, tvCaptain, tvMemberName);
    }
    // For example, if tvCaptain is absent, id was last set to R.id.tvCaptain, tvMemberName is
    // never searched, and the message ends in id/tvCaptain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
