/*
 * Wraps the item_objective_shimmer layout so callers get its root CardView and three child views
 * as typed fields instead of repeated lookups. A caller either calls inflate, which builds the
 * view tree and passes it to bind, or calls bind directly on a tree it has already inflated. bind
 * resolves every required child and throws on the first one it cannot find, so any binding it
 * returns has all fields set.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemObjectiveShimmerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clMostProgressObjective;

  /**
   * Same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final CardView crObjective;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewProgress;

  public ItemObjectiveShimmerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clMostProgressObjective, @NonNull CardView crObjective,
      @NonNull View viewName, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.clMostProgressObjective = clMostProgressObjective;
    this.crObjective = crObjective;
    this.viewName = viewName;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectiveShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectiveShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself, with parent only supplying layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_objective_shimmer, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in a fixed order: if both viewName and viewProgress are absent, the
    // viewName check breaks first and the message names viewName.
    missingId: {
      id = R.id.clMostProgressObjective;
      ConstraintLayout clMostProgressObjective = ViewBindings.findChildViewById(rootView, id);
      if (clMostProgressObjective == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView, and it only runs after
      // clMostProgressObjective has been found.
      CardView crObjective = (CardView) rootView;

      id = R.id.viewName;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ItemObjectiveShimmerBinding((CardView) rootView, clMostProgressObjective,
          crObjective, viewName, viewProgress);
    }
    // Only reached through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
