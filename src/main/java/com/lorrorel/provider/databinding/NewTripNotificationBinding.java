/*
 * Inflates or wraps the new-trip notification layout and exposes its root LinearLayout plus the
 * accept button, chronometer, progress bar and message text as final fields. Callers either call
 * inflate, which loads the layout and then hands the inflated root to bind, or call bind directly
 * on a view tree inflated elsewhere. bind looks up each child by ID in a fixed order and builds
 * the binding only when all four are found; otherwise it throws with the resource name of the
 * first ID that was absent.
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

public final class NewTripNotificationBinding implements ViewBinding {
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

  public NewTripNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Chronometer cmTimer, @NonNull ProgressBar pvTimer,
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
  public static NewTripNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, while
    // a non-null parent still supplies layout params; attachment is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_trip_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past this labeled block to the error path with id still
    // holding the ID that failed; e.g. if btnAccept is found but cmTimer is not, the message names
    // cmTimer.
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

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new NewTripNotificationBinding((LinearLayout) rootView, btnAccept, cmTimer, pvTimer,
          tvNotifyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
