/*
 * Holds the pause type selection dialog layout: the ConstraintLayout root with btnValidate,
 * ivClose, ivInfo and rcvType. inflate creates the tree and bind finds the four children by ID in
 * that order, throwing a NullPointerException that names the first missing one.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class DialogPauseTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rcvType;

  /**
   * Takes the views as they are; only bind proves they exist.
   */
  public DialogPauseTypeSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnValidate, @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull RecyclerView rcvType) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.rcvType = rcvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPauseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPauseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pause_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPauseTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the view just looked up, so the message can name it.
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      // Throws if the layout's root is not a ConstraintLayout.
      return new DialogPauseTypeSelectionBinding((ConstraintLayout) rootView, btnValidate, ivClose, ivInfo, rcvType);
    }
    // When ivClose and ivInfo are both missing, ivClose is reported, being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
