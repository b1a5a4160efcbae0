/*
 * Wraps the received-message layout so callers reach its sender, message and date text views as
 * typed fields. Both inflate methods end in bind, and bind can also take a view that was already
 * inflated. bind looks up each required child by id and throws if any is missing, so a returned
 * binding never holds a null view.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageReceivedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveDate;

  public LayoutMessageReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFrom,
      @NonNull TextView tvReceive, @NonNull TextView tvReceiveDate) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.tvReceive = tvReceive;
    this.tvReceiveDate = tvReceiveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageReceivedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is set before each search, so a break out of this labelled block leaves id naming the
    // first missing view. The checks run in the order tvFrom, tvReceive, tvReceiveDate.
    missingId: {
      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveDate;
      TextView tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutMessageReceivedBinding((ConstraintLayout) rootView, tvFrom, tvReceive,
          tvReceiveDate);
    }
    // This is reached only through a break; the numeric id becomes its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
