/*
 * Binds the pause type detail layout. inflate creates it and bind resolves flShimmer, llNoHistory,
 * rcvHistory and toolbar by ID in that order, throwing a NullPointerException that names the first
 * one missing. setPauseRequestsData stores a PauseType, titles the toolbar with its name and
 * writes three day counts into text views it finds by ID on each call, as they are not held as
 * fields.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class ActivityPauseTypeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPauseTypeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout flShimmer, @NonNull LinearLayout llNoHistory, @NonNull RecyclerView rcvHistory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llNoHistory = llNoHistory;
    this.rcvHistory = rcvHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPauseTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPauseTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always sees the complete tree; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pause_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPauseTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the view that was not found, which the lines after the block
    // report.
    missingId: {
      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityPauseTypeDetailBinding((ConstraintLayout) rootView, flShimmer, llNoHistory, rcvHistory, toolbar);
    }
    // If both rcvHistory and toolbar are missing, the message names rcvHistory, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only setPauseRequestsData writes this field, so it stays null until that is called.
   */
  @Nullable
  private com.lorrorel.pause.home.PauseType pauseRequestsData;

  @Nullable
  public com.lorrorel.pause.home.PauseType getPauseRequestsData() {
    return pauseRequestsData;
  }

  /**
   * The layout's bound variable: the pause type whose rules the screen shows, named in the toolbar,
   * with the days it allows, those taken and those left.
   */
  public void setPauseRequestsData(@Nullable com.lorrorel.pause.home.PauseType pauseRequestsData) {
    this.pauseRequestsData = pauseRequestsData;
    // Null data clears the toolbar title.
    toolbar.setTitle(pauseRequestsData == null ? null : pauseRequestsData.getName());
    // With null data, the three day texts keep whatever they showed before.
    if (pauseRequestsData == null) return;
    // The maximum, used and remaining counts all pass through this one DayUtils instance, with the
    // root's context, to become text.
    com.lorrorel.pause.DayUtils days = com.lorrorel.pause.DayUtils.Companion.getInstance();
    ((TextView) rootView.findViewById(R.id.tvAvailableDays)).setText(days.getNumberOfDays(pauseRequestsData.getMaxNumberOfDays(), rootView.getContext()));
    ((TextView) rootView.findViewById(R.id.tvTotalTaken)).setText(days.getNumberOfDays(pauseRequestsData.getUsedDays(), rootView.getContext()));
    ((TextView) rootView.findViewById(R.id.tvLeftDays)).setText(days.getNumberOfDays(pauseRequestsData.getRemainingDays(), rootView.getContext()));
  }
}
