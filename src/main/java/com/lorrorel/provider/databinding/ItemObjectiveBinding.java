/*
 * Binds the item_objective layout, whose root is a MaterialCardView. It exposes fifteen further
 * views as typed final fields: an ArcProgress, a ConstraintLayout, three images, two LinearLayouts
 * and seven text views found by id, plus the root again as crObjective. Both inflate overloads
 * inflate the layout without attaching it, attach it through addView when asked, and hand the view
 * to bind. bind searches for each required child in a fixed order and stops at the first missing
 * one. Only when all fourteen lookups succeed does it cast the root and call the sixteen-argument
 * constructor, whose parameter order matches that call.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.arcProgress.ArcProgress;
import com.lorrorel.provider.R;

public final class ItemObjectiveBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView rather than a ConstraintLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ConstraintLayout clMostProgressObjective;

  /**
   * This is the same MaterialCardView instance as rootView; bind fills it by casting the root, not
   * by an id lookup.
   */
  @NonNull
  public final MaterialCardView crObjective;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivSlotInfo;

  @NonNull
  public final LinearLayout llObjectiveLevel;

  @NonNull
  public final LinearLayout llSlotDetail;

  @NonNull
  public final TextView tvCurrentAchievement;

  @NonNull
  public final TextView tvMostProgressMsg;

  @NonNull
  public final TextView tvObjectiveName;

  @NonNull
  public final TextView tvOf;

  @NonNull
  public final TextView tvSlotDetail;

  @NonNull
  public final TextView tvSlotTime;

  @NonNull
  public final TextView tvTotalAchievement;

  /**
   * The sixteen parameters follow field declaration order, with the root first. Because many are
   * TextViews, swapped arguments would still compile.
   */
  public ItemObjectiveBinding(@NonNull MaterialCardView rootView,
      @NonNull ArcProgress arcProgress, @NonNull ConstraintLayout clMostProgressObjective,
      @NonNull MaterialCardView crObjective, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPause, @NonNull AppCompatImageView ivSlotInfo,
      @NonNull LinearLayout llObjectiveLevel, @NonNull LinearLayout llSlotDetail,
      @NonNull TextView tvCurrentAchievement, @NonNull TextView tvMostProgressMsg,
      @NonNull TextView tvObjectiveName, @NonNull TextView tvOf, @NonNull TextView tvSlotDetail,
      @NonNull TextView tvSlotTime, @NonNull TextView tvTotalAchievement) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.clMostProgressObjective = clMostProgressObjective;
    this.crObjective = crObjective;
    this.ivIcon = ivIcon;
    this.ivPause = ivPause;
    this.ivSlotInfo = ivSlotInfo;
    this.llObjectiveLevel = llObjectiveLevel;
    this.llSlotDetail = llSlotDetail;
    this.tvCurrentAchievement = tvCurrentAchievement;
    this.tvMostProgressMsg = tvMostProgressMsg;
    this.tvObjectiveName = tvObjectiveName;
    this.tvOf = tvOf;
    this.tvSlotDetail = tvSlotDetail;
    this.tvSlotTime = tvSlotTime;
    this.tvTotalAchievement = tvTotalAchievement;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The covariant return lets callers use card-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent given here only supplies layout params, and a true
    // attachToParent adds the view below, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break carries the id of the first absent view.
    // For example, if the first six lookups succeed but llSlotDetail is missing, the code reaches
    // the throw with id equal to R.id.llSlotDetail, and the later text views are never searched.
    missingId: {
      id = R.id.arcProgress;
      // findChildViewById returns its generic type unchecked, so a view with this id that is not
      // an ArcProgress would fail with ClassCastException at this assignment.
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.clMostProgressObjective;
      // Only the container is bound here; this code does not bind its children beyond the ids
      // listed below.
      ConstraintLayout clMostProgressObjective = ViewBindings.findChildViewById(rootView, id);
      if (clMostProgressObjective == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. A root of the wrong type therefore throws
      // ClassCastException only if arcProgress and clMostProgressObjective were both found.
      MaterialCardView crObjective = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivSlotInfo;
      AppCompatImageView ivSlotInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotInfo == null) {
        break missingId;
      }

      id = R.id.llObjectiveLevel;
      // Only the LinearLayout itself is bound; any children added to it at run time are not
      // reachable through this binding.
      LinearLayout llObjectiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (llObjectiveLevel == null) {
        break missingId;
      }

      id = R.id.llSlotDetail;
      // As with llObjectiveLevel, this holds just the container reference.
      LinearLayout llSlotDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSlotDetail == null) {
        break missingId;
      }

      id = R.id.tvCurrentAchievement;
      TextView tvCurrentAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAchievement == null) {
        break missingId;
      }

      id = R.id.tvMostProgressMsg;
      TextView tvMostProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMostProgressMsg == null) {
        break missingId;
      }

      id = R.id.tvObjectiveName;
      TextView tvObjectiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectiveName == null) {
        break missingId;
      }

      id = R.id.tvOf;
      // Every text view here is required; a layout variant that omits even one of them makes bind
      // throw instead of returning a partial binding.
      TextView tvOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOf == null) {
        break missingId;
      }

      id = R.id.tvSlotDetail;
      TextView tvSlotDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotDetail == null) {
        break missingId;
      }

      id = R.id.tvSlotTime;
      TextView tvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      id = R.id.tvTotalAchievement;
      TextView tvTotalAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAchievement == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and is also passed as crObjective, so
      // both fields end up referring to one object.
      return new ItemObjectiveBinding((MaterialCardView) rootView, arcProgress,
          clMostProgressObjective, crObjective, ivIcon, ivPause, ivSlotInfo, llObjectiveLevel,
          llSlotDetail, tvCurrentAchievement, tvMostProgressMsg, tvObjectiveName, tvOf,
          tvSlotDetail, tvSlotTime, tvTotalAchievement);
    }
    // Turns the id of the first missing view into its package:type/entry resource name, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
