/*
 * Holds typed references to the notification center layout's root and five child views. inflate
 * builds the layout and hands it to bind, which looks each required view up by ID in a fixed order
 * and, at the first one absent, throws a NullPointerException naming that ID's resource. bind also
 * requires the root itself to be a ConstraintLayout.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.notification.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views exactly as given; only bind checks that they exist.
   */
  public ActivityNotificationCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout flShimmer, @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rcvNotification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.layoutError = layoutError;
    this.llEmpty = llEmpty;
    this.rcvNotification = rcvNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind runs on the finished tree
    // either way; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Keeps the ID under test so the code after the block can name whichever lookup failed.
    int id;
    // Each break skips the return below and falls through to the exception.
    missingId: {
      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcvNotification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNotificationCenterBinding((ConstraintLayout) rootView, flShimmer, layoutError, llEmpty, rcvNotification, toolbar);
    }
    // The message carries the full resource name, of the form package:id/toolbar, rather than the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
