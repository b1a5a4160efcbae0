/*
 * Binds the layout_min_activity_objective_section tree: a ConstraintLayout root, a nested
 * ItemObjectiveBinding for one child layout, a Group, two Guidelines, a ShimmerFrameLayout, a
 * RecyclerView and three TextViews. The inflate overloads create the tree and pass its root to
 * bind, which checks each required ID in order and throws naming the first one missing. The
 * clObjectives field and rootView are the same object, because bind takes clObjectives from the
 * root instead of searching for it.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class LayoutMinActivityObjectiveSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the child found under the
   * clMostProgressObjective ID.
   */
  @NonNull
  public final ItemObjectiveBinding clMostProgressObjective;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout clObjectives;

  @NonNull
  public final Group gpgObjectiveSectionInfo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final RecyclerView rcvObjective;

  @NonNull
  public final TextView tvDailyActivityLabel;

  @NonNull
  public final TextView tvObjectivesLabel;

  @NonNull
  public final TextView tvResultOfActivity;

  public LayoutMinActivityObjectiveSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemObjectiveBinding clMostProgressObjective,
      @NonNull ConstraintLayout clObjectives, @NonNull Group gpgObjectiveSectionInfo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShimmerFrameLayout llShimmer, @NonNull RecyclerView rcvObjective,
      @NonNull TextView tvDailyActivityLabel, @NonNull TextView tvObjectivesLabel,
      @NonNull TextView tvResultOfActivity) {
    this.rootView = rootView;
    this.clMostProgressObjective = clMostProgressObjective;
    this.clObjectives = clObjectives;
    this.gpgObjectiveSectionInfo = gpgObjectiveSectionInfo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llShimmer = llShimmer;
    this.rcvObjective = rcvObjective;
    this.tvDailyActivityLabel = tvDailyActivityLabel;
    this.tvObjectivesLabel = tvObjectivesLabel;
    this.tvResultOfActivity = tvResultOfActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so parent only supplies layout parameters and bind receives the
    // new layout's root; attaching, if asked for, is done right after.
    View root = inflater.inflate(R.layout.layout_min_activity_objective_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinActivityObjectiveSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any break below jumps to the throw after the block, with id holding the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.clMostProgressObjective;
      // Found as a plain View first, because its own children are resolved by the nested binding
      // on the next step.
      View clMostProgressObjective = ViewBindings.findChildViewById(rootView, id);
      if (clMostProgressObjective == null) {
        break missingId;
      }
      // ItemObjectiveBinding.bind works on this child's subtree; anything it throws propagates out
      // of this method and does not pass through the missingId path.
      ItemObjectiveBinding binding_clMostProgressObjective = ItemObjectiveBinding.bind(clMostProgressObjective);

      // Not looked up with findChildViewById, which searches only beneath rootView and never
      // matches rootView itself; the root is taken directly, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clObjectives = (ConstraintLayout) rootView;

      id = R.id.gpgObjectiveSectionInfo;
      Group gpgObjectiveSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpgObjectiveSectionInfo == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvObjective;
      RecyclerView rcvObjective = ViewBindings.findChildViewById(rootView, id);
      if (rcvObjective == null) {
        break missingId;
      }

      id = R.id.tvDailyActivityLabel;
      TextView tvDailyActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvObjectivesLabel;
      TextView tvObjectivesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectivesLabel == null) {
        break missingId;
      }

      id = R.id.tvResultOfActivity;
      TextView tvResultOfActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvResultOfActivity == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as clObjectives.
      return new LayoutMinActivityObjectiveSectionBinding((ConstraintLayout) rootView,
          binding_clMostProgressObjective, clObjectives, gpgObjectiveSectionInfo, guidelineEnd,
          guidelineStart, llShimmer, rcvObjective, tvDailyActivityLabel, tvObjectivesLabel,
          tvResultOfActivity);
    }
    // id names the first lookup that failed; for example, if clMostProgressObjective is present
    // but rcvObjective is not, the message names rcvObjective and the TextView lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
