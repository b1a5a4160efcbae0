/*
 * Binds the activity_service_outage layout to typed fields: a ConstraintLayout root holding two
 * images, a message and a sub-message between two guidelines. inflate creates the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the six required children by ID
 * in a fixed order, stopping with a NullPointerException that names the first one absent. Unlike
 * the other bindings here, no second field refers to the root, so only rootView and getRoot reach
 * it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ActivityServiceOutageBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout only when the binding is built. A root of another type
   * fails with ClassCastException, and only after all six lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivLorrorelIcon;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptySubMsg;

  public ActivityServiceOutageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivLorrorelIcon,
      @NonNull TextView tvEmptyMsg, @NonNull TextView tvEmptySubMsg) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmpty = ivEmpty;
    this.ivLorrorelIcon = ivLorrorelIcon;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptySubMsg = tvEmptySubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below by hand, and it throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_service_outage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOutageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      // The guidelines only position other views, yet they are required. Removing one from the
      // layout makes bind throw with its ID.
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

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivLorrorelIcon;
      AppCompatImageView ivLorrorelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLorrorelIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsg;
      TextView tvEmptySubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsg == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no argument is null.
      return new ActivityServiceOutageBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivEmpty, ivLorrorelIcon, tvEmptyMsg, tvEmptySubMsg);
    }
    // id still holds the first lookup that returned null, so only that one ID is named even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
