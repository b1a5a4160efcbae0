/*
 * Binds the layout_min_activity_objective_section_shimmer tree: a ConstraintLayout root, a
 * LinearLayout and three plain Views, all four children required. The inflate overloads create the
 * tree and pass its root to bind, which checks the four IDs in order and throws on the first one
 * missing.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutMinActivityObjectiveSectionShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llActivityListShimmer;

  /**
   * Typed as plain View, so binding accepts any view class under this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public LayoutMinActivityObjectiveSectionShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llActivityListShimmer, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.llActivityListShimmer = llActivityListShimmer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's own root; attaching, when
    // requested, is done on the next line.
    View root = inflater.inflate(R.layout.layout_min_activity_objective_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id holding the ID that was last looked up;
    // for example, a missing view2 stops the checks before view3.
    missingId: {
      id = R.id.llActivityListShimmer;
      LinearLayout llActivityListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityListShimmer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutMinActivityObjectiveSectionShimmerBinding((ConstraintLayout) rootView,
          llActivityListShimmer, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
