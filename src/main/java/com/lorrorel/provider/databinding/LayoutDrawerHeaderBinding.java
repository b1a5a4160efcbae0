/*
 * Binds the layout_drawer_header layout, whose ConstraintLayout root carries a ShapeableImageView,
 * an AppCompatImageView and two text views. inflate builds the view tree and passes its root to
 * bind. bind casts the root and then resolves the four children by id in order, throwing a
 * NullPointerException with the resource name of the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.provider.R;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout flDrawerHeader;

  @NonNull
  public final ShapeableImageView ivDrawerProfileImage;

  @NonNull
  public final AppCompatImageView ivGowinBadge;

  @NonNull
  public final TextView tvDrawerName;

  @NonNull
  public final TextView tvRating;

  public LayoutDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flDrawerHeader,
      @NonNull ShapeableImageView ivDrawerProfileImage, @NonNull AppCompatImageView ivGowinBadge,
      @NonNull TextView tvDrawerName, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.flDrawerHeader = flDrawerHeader;
    this.ivDrawerProfileImage = ivDrawerProfileImage;
    this.ivGowinBadge = ivGowinBadge;
    this.tvDrawerName = tvDrawerName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // before any child lookup.
      ConstraintLayout flDrawerHeader = (ConstraintLayout) rootView;

      // Each lookup assigns id first, so after a break id identifies the view that returned null.
      // For example, it is R.id.tvRating if only the rating text is absent.
      id = R.id.ivDrawerProfileImage;
      ShapeableImageView ivDrawerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerProfileImage == null) {
        break missingId;
      }

      id = R.id.ivGowinBadge;
      AppCompatImageView ivGowinBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivGowinBadge == null) {
        break missingId;
      }

      id = R.id.tvDrawerName;
      TextView tvDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new LayoutDrawerHeaderBinding((ConstraintLayout) rootView, flDrawerHeader,
          ivDrawerProfileImage, ivGowinBadge, tvDrawerName, tvRating);
    }
    // Only reached by break; the resource name makes the message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
