/*
 * Binds the dialog_select_service_type layout, whose root is a CoordinatorLayout, into typed
 * references. The inflate overloads feed bind, which searches five children in turn. bind returns
 * an instance only when each child is found; otherwise it throws naming the first missing one.
 * Here clMain is a real descendant found by lookup, not the root itself.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class DialogSelectServiceTypeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Only the reference is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvServiceTypes;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogSelectServiceTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull ConstraintLayout clMain,
      @NonNull RecyclerView rcvServiceTypes, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clMain = clMain;
    this.rcvServiceTypes = rcvServiceTypes;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_select_service_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServiceTypeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Order matters for the error only: if btnSelect and tvTitle are both missing, the message
    // names btnSelect, since the block exits before tvTitle is searched.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // clMain is searched among the root's descendants like any other view. The search does not
      // match the root itself, so this ConstraintLayout has to sit below the CoordinatorLayout.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rcvServiceTypes;
      RecyclerView rcvServiceTypes = ViewBindings.findChildViewById(rootView, id);
      if (rcvServiceTypes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new DialogSelectServiceTypeBinding((CoordinatorLayout) rootView, btnSelect, clMain,
          rcvServiceTypes, tvMessage, tvTitle);
    }
    // getResourceName converts the failing id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
