/*
 * Binds the dialog_number_picker_bottomsheet layout into typed references, including a
 * NumberPicker from an outside library. Both inflate overloads funnel into bind, which searches
 * the required children by id in a fixed order. bind either returns a fully populated instance or
 * throws naming the first view not found. rootView and clMain are the same ConstraintLayout, so
 * either field reaches the top of the tree.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogNumberPickerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NumberPicker npData;

  @NonNull
  public final TextView tvTitle;

  public DialogNumberPickerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clMain,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NumberPicker npData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.npData = npData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent, while still
    // using parent to build layout params.
    View root = inflater.inflate(R.layout.dialog_number_picker_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // The first lookup that fails ends the block. For example, a missing guidelineCenter is
    // reported even if npData is also missing, because npData is searched later.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // clMain is the root cast, not a lookup, so it can never trigger the missing-view path and
      // leaves id unchanged. If the root is not a ConstraintLayout, this throws ClassCastException
      // before any later view is searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      id = R.id.npData;
      // The generic lookup result is cast to NumberPicker on assignment, so a view with this id
      // but of another type throws ClassCastException instead of breaking out.
      NumberPicker npData = ViewBindings.findChildViewById(rootView, id);
      if (npData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and clMain hold the same
      // reference.
      return new DialogNumberPickerBottomsheetBinding((ConstraintLayout) rootView, btnValidate,
          clMain, guidelineCenter, guidelineEnd, guidelineStart, npData, tvTitle);
    }
    // The message carries the resource name of whichever id was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
