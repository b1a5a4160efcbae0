/*
 * Gives typed access to the views of the item_title_earning layout: a ConstraintLayout root, a
 * divider, two image views and a title TextView. The inflate overloads build the view tree and
 * pass it to bind, or a caller can call bind on a tree it already has. bind looks up every child
 * once and throws if any is missing, so a returned instance always holds all five references.
 */
package com.lorrorel.provider.databinding;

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

import com.lorrorel.provider.R;

public final class ItemTitleEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters are not in field order, and rootView comes last. bind passes its arguments in
   * exactly this order, so reordering these parameters means changing that call as well.
   */
  public ItemTitleEarningBinding(@NonNull View divider, @NonNull TextView title,
      @NonNull AppCompatImageView ivDropDown, @NonNull AppCompatImageView ivTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDropDown = ivDropDown;
    this.ivTitle = ivTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and does not
    // add the view. addView below attaches it when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleEarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block while id still holds the ID just tried. For
    // example, if divider is found but ivDropDown is not, id equals R.id.ivDropDown on exit.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemTitleEarningBinding(divider, title, ivDropDown, ivTitle,
          (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
