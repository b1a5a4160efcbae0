/*
 * References the views of the dialog_sim_card_selection layout with their exact types. inflate
 * creates the view tree, and bind checks that every required id is present, throwing
 * NullPointerException with the missing id's name otherwise. getRoot hands back the root
 * ConstraintLayout.
 */
package com.lorrorel.payment.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;

public final class DialogSimCardSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton tvButton1;

  @NonNull
  public final MaterialButton tvButton2;

  /**
   * The fields are final, so a binding always points at the views it was built with.
   */
  public DialogSimCardSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull MaterialButton tvButton1, @NonNull MaterialButton tvButton2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below returns the inflated root in both cases;
    // passing true to inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_sim_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimCardSelectionBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the error lines, with id naming the failed lookup.
    // For example, a layout without tvText throws after ivClose and tvTitle were found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      MaterialButton tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      MaterialButton tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      // Only reached once all five children are found.
      return new DialogSimCardSelectionBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvText, tvButton1, tvButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

