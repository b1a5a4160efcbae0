/*
 * Wraps the item_pause_type_home layout: a FrameLayout root containing a MaterialCardView, a
 * ConstraintLayout, a LinearLayout, two image views and eight text views. Callers either inflate
 * through the overloads or call bind on an existing tree, and both paths end in bind. bind
 * resolves thirteen children by id in a fixed sequence and returns a holder with final references,
 * or throws naming the first id it could not find. The root itself doubles as flBonus, so rootView
 * and flBonus always refer to the same FrameLayout.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.pause.R;

public final class ItemPauseTypeHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPauseHistory;

  @NonNull
  public final MaterialCardView cvMain;

  /**
   * This is the same object as rootView; bind assigns it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout flBonus;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPauseType;

  @NonNull
  public final LinearLayout llTakeABreak;

  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final TextView tvRemainLabel;

  @NonNull
  public final TextView tvTakeABreak;

  @NonNull
  public final TextView tvTakenDays;

  @NonNull
  public final TextView tvTakenLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidateDays;

  @NonNull
  public final TextView tvValidateLabel;

  /**
   * Stores all fifteen references as given, with no checks beyond the annotations. bind is the
   * path that ensures each one is non-null.
   */
  public ItemPauseTypeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPauseHistory, @NonNull MaterialCardView cvMain,
      @NonNull FrameLayout flBonus, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivPauseType, @NonNull LinearLayout llTakeABreak,
      @NonNull TextView tvRemainDays, @NonNull TextView tvRemainLabel,
      @NonNull TextView tvTakeABreak, @NonNull TextView tvTakenDays,
      @NonNull TextView tvTakenLabel, @NonNull TextView tvTitle, @NonNull TextView tvValidateDays,
      @NonNull TextView tvValidateLabel) {
    this.rootView = rootView;
    this.clPauseHistory = clPauseHistory;
    this.cvMain = cvMain;
    this.flBonus = flBonus;
    this.ivInfo = ivInfo;
    this.ivPauseType = ivPauseType;
    this.llTakeABreak = llTakeABreak;
    this.tvRemainDays = tvRemainDays;
    this.tvRemainLabel = tvRemainLabel;
    this.tvTakeABreak = tvTakeABreak;
    this.tvTakenDays = tvTakenDays;
    this.tvTakenLabel = tvTakenLabel;
    this.tvTitle = tvTitle;
    this.tvValidateDays = tvValidateDays;
    this.tvValidateLabel = tvValidateLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPauseTypeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are generated for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPauseTypeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pause_type_home, parent, false);
    // Attaching is done here rather than through inflate, so the view is added only after it
    // exists. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPauseTypeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view; flBonus is the root view itself.
    int id;
    // Thirteen lookups run in this order and stop at the first null, and id always holds the id
    // being checked. For example, a layout lacking both ivInfo and tvTitle reports ivInfo.
    missingId: {
      id = R.id.clPauseHistory;
      ConstraintLayout clPauseHistory = ViewBindings.findChildViewById(rootView, id);
      if (clPauseHistory == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // The cast sits between lookups, so it only runs once clPauseHistory and cvMain have been
      // found. A root that is not a FrameLayout then fails with ClassCastException instead of the
      // missing-view message.
      FrameLayout flBonus = (FrameLayout) rootView;

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPauseType;
      AppCompatImageView ivPauseType = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseType == null) {
        break missingId;
      }

      id = R.id.llTakeABreak;
      LinearLayout llTakeABreak = ViewBindings.findChildViewById(rootView, id);
      if (llTakeABreak == null) {
        break missingId;
      }

      id = R.id.tvRemainDays;
      TextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDays == null) {
        break missingId;
      }

      id = R.id.tvRemainLabel;
      TextView tvRemainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainLabel == null) {
        break missingId;
      }

      id = R.id.tvTakeABreak;
      TextView tvTakeABreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeABreak == null) {
        break missingId;
      }

      id = R.id.tvTakenDays;
      TextView tvTakenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenDays == null) {
        break missingId;
      }

      id = R.id.tvTakenLabel;
      TextView tvTakenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidateDays;
      TextView tvValidateDays = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateDays == null) {
        break missingId;
      }

      id = R.id.tvValidateLabel;
      TextView tvValidateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateLabel == null) {
        break missingId;
      }

      // The root is cast a second time here; flBonus and this argument are the same FrameLayout.
      return new ItemPauseTypeHomeBinding((FrameLayout) rootView, clPauseHistory, cvMain, flBonus,
          ivInfo, ivPauseType, llTakeABreak, tvRemainDays, tvRemainLabel, tvTakeABreak,
          tvTakenDays, tvTakenLabel, tvTitle, tvValidateDays, tvValidateLabel);
    }
    // This is reached only through a break, so id is the first unresolved child; getResourceName
    // expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
