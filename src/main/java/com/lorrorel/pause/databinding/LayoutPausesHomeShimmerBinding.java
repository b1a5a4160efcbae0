/*
 * Wraps the layout_pauses_home_shimmer layout around a ShimmerFrameLayout root with seven children
 * found by id. Six of them are exposed only as View, while tvRemainDays is typed as TextView, so
 * it is the one child whose text API callers can reach without casting. Both inflate overloads end
 * in bind, which checks the seven ids in a fixed order and throws a NullPointerException naming
 * the first id absent.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.pause.R;

public final class LayoutPausesHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View ivPause;

  /**
   * This is the only child declared as TextView. A different widget type under this id would throw
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final View tvRemainLabel;

  @NonNull
  public final View tvTakeABreak;

  @NonNull
  public final View tvTakenDays;

  @NonNull
  public final View tvTakenLabel;

  @NonNull
  public final View tvTitle;

  /**
   * Assigns the references unchanged and verifies none of them, so constructing directly bypasses
   * bind's checks.
   */
  public LayoutPausesHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivPause, @NonNull TextView tvRemainDays, @NonNull View tvRemainLabel,
      @NonNull View tvTakeABreak, @NonNull View tvTakenDays, @NonNull View tvTakenLabel,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.tvRemainDays = tvRemainDays;
    this.tvRemainLabel = tvRemainLabel;
    this.tvTakeABreak = tvTakeABreak;
    this.tvTakenDays = tvTakenDays;
    this.tvTakenLabel = tvTakenLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPausesHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPausesHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is always false, and the view is added
    // below when requested.
    View root = inflater.inflate(R.layout.layout_pauses_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPausesHomeShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is ivPause, tvRemainDays, tvRemainLabel, tvTakeABreak, tvTakenDays, tvTakenLabel,
    // tvTitle. For example, a layout lacking both tvTakenDays and tvTitle reports tvTakenDays.
    missingId: {
      id = R.id.ivPause;
      View ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.tvRemainDays;
      // Unlike its neighbours, this lookup is typed as TextView, matching the field.
      TextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDays == null) {
        break missingId;
      }

      id = R.id.tvRemainLabel;
      View tvRemainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainLabel == null) {
        break missingId;
      }

      id = R.id.tvTakeABreak;
      View tvTakeABreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeABreak == null) {
        break missingId;
      }

      id = R.id.tvTakenDays;
      View tvTakenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenDays == null) {
        break missingId;
      }

      id = R.id.tvTakenLabel;
      View tvTakenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, and throws ClassCastException for
      // any root other than ShimmerFrameLayout.
      return new LayoutPausesHomeShimmerBinding((ShimmerFrameLayout) rootView, ivPause,
          tvRemainDays, tvRemainLabel, tvTakeABreak, tvTakenDays, tvTakenLabel, tvTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
