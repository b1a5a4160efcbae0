/*
 * Binds a layout of three ShimmerShapeView children in a ConstraintLayout root, inflated from
 * R.layout.item_processor_shimmer. bind looks up view1, view2 and view3 in that order. It returns
 * a binding only when all three exist, and otherwise throws with the first missing id's resource
 * name.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.payment.R;

public final class ItemProcessorShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  /**
   * Stores the given views without checks; bind supplies them after confirming each exists.
   */
  public ItemProcessorShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3) {
    this.rootView = rootView;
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
  public static ItemProcessorShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessorShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. Attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_processor_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessorShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, with view2 absent, view1 is found, id becomes R.id.view2, and view3 is never
    // searched.
    missingId: {
      id = R.id.view1;
      ShimmerShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerShapeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemProcessorShimmerBinding((ConstraintLayout) rootView, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
