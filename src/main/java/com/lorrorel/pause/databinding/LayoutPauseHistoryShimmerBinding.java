/*
 * Wraps the layout_pause_history_shimmer layout, whose root is the core ShimmerFrameLayout. Its
 * three children ivPause, llPeriodDate and tvTitle are typed only as View, so callers get just the
 * base View API for them. bind resolves the three ids in order and either builds the holder or
 * throws a NullPointerException naming the first one absent.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.pause.R;

public final class LayoutPauseHistoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as View, so whatever widget the layout uses under this id, code holding the binding can
   * only treat it as a plain View.
   */
  @NonNull
  public final View ivPause;

  @NonNull
  public final View llPeriodDate;

  @NonNull
  public final View tvTitle;

  public LayoutPauseHistoryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivPause, @NonNull View llPeriodDate, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.llPeriodDate = llPeriodDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPauseHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPauseHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pause_history_shimmer, parent, false);
    // The view is added only on request, since inflation above never attaches; attachToParent true
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPauseHistoryShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ivPause, llPeriodDate and tvTitle are tried in that order. id is assigned before each
    // lookup, so the error names the first one absent.
    missingId: {
      id = R.id.ivPause;
      View ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.llPeriodDate;
      View llPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ShimmerFrameLayout.
      return new LayoutPauseHistoryShimmerBinding((ShimmerFrameLayout) rootView, ivPause,
          llPeriodDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
