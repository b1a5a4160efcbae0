/*
 * Binds the item_cancellation_reason layout, a ConstraintLayout row with a divider view and a
 * RadioButton, looking each up by id in bind and throwing on the first missing one.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemCancellationReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View type, so any view under R.id.dv is accepted.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final RadioButton rbReason;

  public ItemCancellationReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
      @NonNull RadioButton rbReason) {
    this.rootView = rootView;
    this.dv = dv;
    this.rbReason = rbReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root comes back for bind; attaching to parent, when
    // requested, happens by hand.
    View root = inflater.inflate(R.layout.item_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationReasonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Example: a layout with rbReason but no dv breaks at the first check, so the message names dv
    // and rbReason is never searched.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.rbReason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type shows up as ClassCastException only after both
      // children are found.
      return new ItemCancellationReasonBinding((ConstraintLayout) rootView, dv, rbReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
