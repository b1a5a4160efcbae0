/*
 * Gives non-null, typed access to the views of the dialog_create_token layout, including a
 * LinearLayout container and a single button. Both inflate overloads end in bind. bind resolves
 * each child by id in order and either constructs the binding or throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.lorrorel.payment.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;

public final class DialogCreateTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final LinearLayout llRequiredParams;

  @NonNull
  public final MaterialButton tvButton1;

  /**
   * Only assigns fields; the null checks happen in bind.
   */
  public DialogCreateTokenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvMandatory, @NonNull LinearLayout llRequiredParams, @NonNull MaterialButton tvButton1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvMandatory = tvMandatory;
    this.llRequiredParams = llRequiredParams;
    this.tvButton1 = tvButton1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's own root. When attachToParent is set,
    // that root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_create_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTokenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was not found.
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

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.llRequiredParams;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      LinearLayout llRequiredParams = ViewBindings.findChildViewById(rootView, id);
      if (llRequiredParams == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      MaterialButton tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the root itself is cast to
      // ConstraintLayout.
      return new DialogCreateTokenBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvMandatory, llRequiredParams, tvButton1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

