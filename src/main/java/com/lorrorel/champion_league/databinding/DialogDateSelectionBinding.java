/*
 * Binds the date-selection dialog layout, whose root is a CoordinatorLayout. Its typed fields
 * cover a validate button, an inner ConstraintLayout, three guidelines, a NumberPicker, a checkbox
 * and a title. Both inflate overloads hand the new root to bind, which resolves the eight children
 * in field order. bind either returns a filled binding or throws a NullPointerException naming the
 * first child that is absent. The binding itself keeps only these references.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.champion_league.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogDateSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CoordinatorLayout, so the layout root must be
   * that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Guidelines are required like visible views, so a layout without any of the three fails bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final AppCompatCheckBox rbSelectCurrent;

  @NonNull
  public final TextView tvTitle;

  public DialogDateSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clMain,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NumberPicker npDate,
      @NonNull AppCompatCheckBox rbSelectCurrent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.npDate = npDate;
    this.rbSelectCurrent = rbSelectCurrent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root, which bind casts to
    // CoordinatorLayout. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and lands on the throw, with id holding the
    // last id tried, which is the missing one.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.npDate;
      // findChildViewById is generic, so the type check happens at this assignment. A view under
      // npDate of another class surfaces as a ClassCastException here rather than as a missing id.
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.rbSelectCurrent;
      AppCompatCheckBox rbSelectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDateSelectionBinding((CoordinatorLayout) rootView, btnValidate, clMain,
          guidelineCenter, guidelineEnd, guidelineStart, npDate, rbSelectCurrent, tvTitle);
    }
    // For example, a layout lacking tvTitle passes the first seven checks and breaks with id equal
    // to R.id.tvTitle. The message then ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
