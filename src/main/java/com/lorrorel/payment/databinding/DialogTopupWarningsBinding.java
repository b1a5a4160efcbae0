/*
 * Maps the views of the dialog_topup_warnings layout onto typed final fields. Creation goes
 * through inflate and then bind. bind checks the required ids one after another and constructs the
 * binding only when all are present; otherwise it throws NullPointerException naming the first
 * absent id. getRoot returns the ConstraintLayout at the top of the layout.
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

public final class DialogTopupWarningsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * The binding keeps views, not values, so setting text through these fields changes the shown
   * layout directly.
   */
  public DialogTopupWarningsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvMin, @NonNull TextView tvMinAmount, @NonNull TextView tvMax, @NonNull TextView tvMaxAmount, @NonNull MaterialButton btnClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvMin = tvMin;
    this.tvMinAmount = tvMinAmount;
    this.tvMax = tvMax;
    this.tvMaxAmount = tvMaxAmount;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller must place getRoot in a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the inflated root itself, and the manual addView keeps that true
    // when attaching too.
    View root = inflater.inflate(R.layout.dialog_topup_warnings, parent, false);
    // With attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopupWarningsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run inside this labeled block; the first null breaks out with id still set to
    // its id.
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

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      // tvMin and tvMinAmount are looked up separately, so a layout holding the label but not its
      // amount fails at this step.
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new DialogTopupWarningsBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvMin, tvMinAmount, tvMax, tvMaxAmount, btnClose);
    }
    // The resource name turns the failing numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

