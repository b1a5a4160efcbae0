/*
 * Binds the toolbar_product_detail layout, whose root is itself a Toolbar, to typed fields.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the three child views by ID and reuses the root as the toolbar field instead
 * of searching for it. It throws a NullPointerException with the resource name of the first child
 * it cannot find.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.products.R;

public final class ToolbarProductDetailBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView ivHomeIcon;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  public ToolbarProductDetailBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull CardView ivHomeIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivHomeIcon = ivHomeIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the addView below does the
    // attaching when it is requested.
    View root = inflater.inflate(R.layout.toolbar_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      CardView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      // No lookup happens for the toolbar because the root itself is used, so this step cannot
      // break out. The cast throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarProductDetailBinding((Toolbar) rootView, clToolbar, ivHomeIcon, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last ID tried, which is the one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
