/*
 * Binds the notification image screen layout to typed fields for its zoomable image and its
 * toolbar. Callers either call inflate, which creates the view tree and hands it to bind, or pass
 * an already inflated view straight to bind. bind looks up each required child by ID and builds
 * the instance only when all of them are found.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.notification.R;
import com.lorrorel.notification.components.zoomimage.ZoomImageView;

public final class ActivityNotificationImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZoomImageView ivNotification;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNotificationImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView ivNotification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent while the add is left to the next step; the view is therefore attached at most
    // once.
    View root = inflater.inflate(R.layout.activity_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, and the views after it are not checked.
    missingId: {
      id = R.id.ivNotification;
      ZoomImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationImageBinding((FrameLayout) rootView, ivNotification, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a readable "package:type/entry" name for the message instead of the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
