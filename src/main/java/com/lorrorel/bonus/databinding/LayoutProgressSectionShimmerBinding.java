/*
 * Wraps the inflated layout_progress_section_shimmer layout, whose root is a ConstraintLayout with
 * no bound child views, so callers reach it only through rootView or getRoot(). Both inflate
 * overloads end in bind, which checks for null and casts the root view.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.bonus.R;

/**
 * A view binding class for layout {@code layout_progress_section_shimmer.xml}.
 *
 * <p>This is a view binding class, which means you can use it instead of using {@link
 * android.view.LayoutInflater} directly to inflate the layout.
 */
public final class LayoutProgressSectionShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutProgressSectionShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull LayoutProgressSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull LayoutProgressSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // attaching is done separately below; parent must therefore be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_progress_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull LayoutProgressSectionShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new LayoutProgressSectionShimmerBinding((ConstraintLayout) rootView);
  }
}
