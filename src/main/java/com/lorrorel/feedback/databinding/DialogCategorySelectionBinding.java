/*
 * Binds the dialog_category_selection layout: back button, comment view, category list Group,
 * RecyclerView and shimmer placeholder. The one-argument inflate builds a detached root. The
 * three-argument one inflates against the parent only for layout parameters and attaches the root
 * itself when asked. Either path ends in bind, which resolves the five children in order and
 * throws on the first one missing.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.feedback.component.CommentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class DialogCategorySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CommentView clComment;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references.
   */
  @NonNull
  public final Group gpCategoryList;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerCategory;

  public DialogCategorySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull CommentView clComment, @NonNull Group gpCategoryList, @NonNull RecyclerView rcvCategory, @NonNull ShimmerFrameLayout shimmerCategory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clComment = clComment;
    this.gpCategoryList = gpCategoryList;
    this.rcvCategory = rcvCategory;
    this.shimmerCategory = shimmerCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the root, not the parent, is returned. Attaching is done
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, and id already names the
    // missing view when it leaves. For example, a layout without shimmerCategory fails after the
    // other four were found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clComment;
      CommentView clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.gpCategoryList;
      Group gpCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (gpCategoryList == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerCategory;
      ShimmerFrameLayout shimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategory == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only this layout's root type.
      return new DialogCategorySelectionBinding((ConstraintLayout) rootView, btnBack, clComment, gpCategoryList, rcvCategory, shimmerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
