/*
 * Binds the comment_view layout to typed fields: the root and inner ConstraintLayouts, the delete
 * and edit ImageViews and the comment TextView. inflate adds the layout's children straight into
 * the given parent and then binds that parent, so the parent itself becomes rootView. bind looks
 * up each child in a fixed order and builds the binding only when all four are found.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class CommentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddComment;

  @NonNull
  public final ImageView ivDeleteComment;

  @NonNull
  public final ImageView ivEditComment;

  @NonNull
  public final TextView tvComment;

  public CommentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddComment, @NonNull ImageView ivDeleteComment, @NonNull ImageView ivEditComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.clAddComment = clAddComment;
    this.ivDeleteComment = ivDeleteComment;
    this.ivEditComment = ivEditComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is checked despite @NonNull because the layout is inflated into it. A null parent
    // stops here with a NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.comment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // For example, if ivEditComment is absent, the exception names that ID and tvComment is never
    // looked up.
    missingId: {
      id = R.id.clAddComment;
      ConstraintLayout clAddComment = ViewBindings.findChildViewById(rootView, id);
      if (clAddComment == null) {
        break missingId;
      }

      id = R.id.ivDeleteComment;
      ImageView ivDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteComment == null) {
        break missingId;
      }

      id = R.id.ivEditComment;
      ImageView ivEditComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, so binding any other view type throws
      // ClassCastException here.
      return new CommentViewBinding((ConstraintLayout) rootView, clAddComment, ivDeleteComment, ivEditComment, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
