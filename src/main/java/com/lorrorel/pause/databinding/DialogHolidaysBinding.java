/*
 * Holds the holidays dialog layout's ConstraintLayout root with ivClose, rcvHolidays and
 * tvMessage. Both inflate overloads end in bind, which finds those three by ID in that order and
 * throws a NullPointerException naming the first that is absent.
 */
package com.lorrorel.pause.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.pause.R;

public final class DialogHolidaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvHolidays;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns the views as given with no lookup; bind is where their presence is checked.
   */
  public DialogHolidaysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rcvHolidays, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvHolidays = rcvHolidays;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching, when asked, happens after, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolidaysBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still naming it, reaching the throw below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvHolidays;
      RecyclerView rcvHolidays = ViewBindings.findChildViewById(rootView, id);
      if (rcvHolidays == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new DialogHolidaysBinding((ConstraintLayout) rootView, ivClose, rcvHolidays, tvMessage);
    }
    // With ivClose and tvMessage both absent, the message names ivClose, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
