/*
 * Gives typed fields for the layout_message_send layout. bind requires three descendants,
 * ivReceive, tvSend and tvSendDate, under a CoordinatorLayout root, and throws a
 * NullPointerException naming the first one absent.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageSendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Assigns the views without checks; the non-null guarantee on these fields holds only for
   * instances made by bind.
   */
  public LayoutMessageSendBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivReceive, @NonNull TextView tvSend, @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.ivReceive = ivReceive;
    this.tvSend = tvSend;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is the layout root. The parent, when given, only
    // sets its layout params until addView below attaches it on request.
    View root = inflater.inflate(R.layout.layout_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSendBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new LayoutMessageSendBinding((CoordinatorLayout) rootView, ivReceive, tvSend, tvSendDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
