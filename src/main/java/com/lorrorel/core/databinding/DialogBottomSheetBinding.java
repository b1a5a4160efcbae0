/*
 * Holds typed references to the dialog_bottom_sheet layout: a ConstraintLayout root with a
 * guideline, close and picture images, title and message texts, and enable and disable buttons.
 * inflate creates the root without attaching it and adds it to the parent only when asked. bind
 * then finds the seven children by id in declaration order and throws on the first one missing. A
 * layout edit that drops or renames any of these ids therefore fails at bind time rather than
 * later.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing; it is held here like the others and
   * must still exist for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final MaterialButton btnDisable;

  public DialogBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd, @NonNull ImageView ivClose, @NonNull ImageView ivPicture, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull MaterialButton btnEnable, @NonNull MaterialButton btnDisable) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnEnable = btnEnable;
    this.btnDisable = btnDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params go unused until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs. Passing
    // attachToParent true then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, which the failure path turns into a readable
    // name.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((ConstraintLayout) rootView, guidelineEnd, ivClose, ivPicture, tvTitle, tvMessage, btnEnable, btnDisable);
    }
    // Converted to the full resource name so the error shows which view is missing from the
    // inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
