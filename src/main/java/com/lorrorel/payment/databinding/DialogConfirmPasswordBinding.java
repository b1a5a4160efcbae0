/*
 * Holds typed references to the views of the dialog_confirm_password layout. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id in a fixed order.
 * bind either returns a binding holding all of them or throws NullPointerException naming the
 * first id it could not find. getRoot returns the layout's ConstraintLayout root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.lorrorel.payment.R;

public final class DialogConfirmPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvTransactionRef;

  @NonNull
  public final MaterialButton tvButton1;

  @NonNull
  public final MaterialButton tvButton2;

  /**
   * Stores the views as given without checks; bind is the path that makes sure none is null.
   */
  public DialogConfirmPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull TextInputEditText etPassword, @NonNull TextView tvWalletAmount, @NonNull TextView tvTransactionRef, @NonNull MaterialButton tvButton1, @NonNull MaterialButton tvButton2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.etPassword = etPassword;
    this.tvWalletAmount = tvWalletAmount;
    this.tvTransactionRef = tvTransactionRef;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root and not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_confirm_password, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return; id still holds the lookup that failed,
    // which the lines after the block report.
    missingId: {
      id = R.id.ivClose;
      // Each lookup searches the root's child views. If both etPassword and tvButton2 were absent,
      // only etPassword would be reported, since it is checked first.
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionRef;
      TextView tvTransactionRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRef == null) {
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

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogConfirmPasswordBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvText, etPassword, tvWalletAmount, tvTransactionRef, tvButton1, tvButton2);
    }
    // getResourceName gives the full package:type/name form of the id, for example one ending in
    // id/tvTransactionRef.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

