/*
 * Binds the fragment_notification_settings layout to its root ConstraintLayout and three
 * NotificationSettingsLayout views. inflate builds the tree and passes it to bind. bind finds the
 * three views in order and throws NullPointerException naming the first missing id, so no field of
 * a returned binding is null.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.lorrorel.provider.components.NotificationSettingsLayout;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NotificationSettingsLayout notificationPickup;

  @NonNull
  public final NotificationSettingsLayout notificationPushAlert;

  @NonNull
  public final NotificationSettingsLayout notificationRequest;

  public FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationSettingsLayout notificationPickup,
      @NonNull NotificationSettingsLayout notificationPushAlert,
      @NonNull NotificationSettingsLayout notificationRequest) {
    this.rootView = rootView;
    this.notificationPickup = notificationPickup;
    this.notificationPushAlert = notificationPushAlert;
    this.notificationRequest = notificationRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. The add below only happens when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run pickup, push alert, then request. If both pickup and request are missing, only
    // pickup is named, because the block is left at the first failure.
    missingId: {
      id = R.id.notificationPickup;
      NotificationSettingsLayout notificationPickup = ViewBindings.findChildViewById(rootView, id);
      if (notificationPickup == null) {
        break missingId;
      }

      id = R.id.notificationPushAlert;
      NotificationSettingsLayout notificationPushAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushAlert == null) {
        break missingId;
      }

      id = R.id.notificationRequest;
      NotificationSettingsLayout notificationRequest = ViewBindings.findChildViewById(rootView, id);
      if (notificationRequest == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type therefore
      // throws ClassCastException only when every child was found.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          notificationPickup, notificationPushAlert, notificationRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
