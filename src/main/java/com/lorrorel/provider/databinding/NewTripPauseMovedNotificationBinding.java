/*
 * Binds the pause-moved variant of the new-trip notification layout, holding its LinearLayout root
 * and the accept button, timer chronometer, timer progress bar and message text. inflate loads
 * new_trip_pause_moved_notification and feeds its root into bind, and bind can also wrap a view
 * tree inflated elsewhere. The four children are looked up by ID in field order, and the binding
 * is built only after all of them are found, so any binding returned by bind has every field set.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class NewTripPauseMovedNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Chronometer cmTimer;

  @NonNull
  public final ProgressBar pvTimer;

  @NonNull
  public final TextView tvNotifyMessage;

  public NewTripPauseMovedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Chronometer cmTimer, @NonNull ProgressBar pvTimer,
      @NonNull TextView tvNotifyMessage) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cmTimer = cmTimer;
    this.pvTimer = pvTimer;
    this.tvNotifyMessage = tvNotifyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripPauseMovedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripPauseMovedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_trip_pause_moved_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripPauseMovedNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The last value written to id before a break is the one reported, so the error names the
    // first child missing in lookup order.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cmTimer;
      Chronometer cmTimer = ViewBindings.findChildViewById(rootView, id);
      if (cmTimer == null) {
        break missingId;
      }

      id = R.id.pvTimer;
      ProgressBar pvTimer = ViewBindings.findChildViewById(rootView, id);
      if (pvTimer == null) {
        break missingId;
      }

      id = R.id.tvNotifyMessage;
      TextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new NewTripPauseMovedNotificationBinding((LinearLayout) rootView, btnAccept, cmTimer,
          pvTimer, tvNotifyMessage);
    }
    // Reached only after a lookup failed; getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
