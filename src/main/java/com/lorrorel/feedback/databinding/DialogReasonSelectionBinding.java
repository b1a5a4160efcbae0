/*
 * Binds the dialog_reason_selection layout to its back ImageView, validate Button, reasons
 * RecyclerView and shimmer placeholder. inflate creates the root detached from any parent unless
 * attachToParent asks to add it. bind turns the root into a binding, or fails naming the first
 * view it cannot find.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class DialogReasonSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final RecyclerView rcvReasons;

  @NonNull
  public final ShimmerFrameLayout shimmerReasons;

  public DialogReasonSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnValidate, @NonNull RecyclerView rcvReasons, @NonNull ShimmerFrameLayout shimmerReasons) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnValidate = btnValidate;
    this.rcvReasons = rcvReasons;
    this.shimmerReasons = shimmerReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point. Passing null with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_reason_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnBack, btnValidate, rcvReasons, then shimmerReasons. The first null breaks out
    // with id still set to that view, and getResourceName turns it into a readable name for the
    // exception message.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.rcvReasons;
      RecyclerView rcvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasons == null) {
        break missingId;
      }

      id = R.id.shimmerReasons;
      ShimmerFrameLayout shimmerReasons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReasons == null) {
        break missingId;
      }

      // All four children were found, so none of the @NonNull fields is null. The root must be a
      // ConstraintLayout or the cast throws.
      return new DialogReasonSelectionBinding((ConstraintLayout) rootView, btnBack, btnValidate, rcvReasons, shimmerReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
