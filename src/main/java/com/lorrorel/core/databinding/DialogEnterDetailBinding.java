/*
 * Binds the dialog_enter_detail layout: a close icon, a title, one EditText, etDetail, and a
 * MaterialButton, btnEnable, under a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind searches below the root for each child by ID, in declaration order, and
 * stores them in final fields. If any child is absent, it throws a NullPointerException carrying
 * the resource name of the first one not found.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogEnterDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final MaterialButton btnEnable;

  public DialogEnterDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull EditText etDetail, @NonNull MaterialButton btnEnable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.etDetail = etDetail;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when a parent is given, it only lends its
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_enter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterDetailBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor call to the error path. Because id is assigned before
    // each search, it always holds the ID that came back null.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown even though every child was found.
      return new DialogEnterDetailBinding((ConstraintLayout) rootView, ivClose, tvTitle, etDetail, btnEnable);
    }
    // The numeric ID becomes a name such as package:id/etDetail, which makes the message point to
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
