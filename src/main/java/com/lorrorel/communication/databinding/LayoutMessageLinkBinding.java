/*
 * Gives typed fields for the layout_message_link layout, whose root is a CoordinatorLayout. The
 * inflate overloads inflate the layout and call bind. bind looks up five required descendants in
 * field order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageLinkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; a view with the same id name in the chat screen's
   * binding is a CoordinatorLayout instead.
   */
  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendDate;

  public LayoutMessageLinkBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clChat, @NonNull ImageView ivImage, @NonNull ImageView ivReceive, @NonNull TextView tvContent, @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.ivImage = ivImage;
    this.ivReceive = ivReceive;
    this.tvContent = tvContent;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false returns the layout root itself. When attachToParent is true
    // the parent, which must then be non-null, receives it via addView below.
    View root = inflater.inflate(R.layout.layout_message_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, leaving id set to the absent view's id for the error
    // message.
    missingId: {
      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout, else it throws
      // ClassCastException.
      return new LayoutMessageLinkBinding((CoordinatorLayout) rootView, clChat, ivImage, ivReceive, tvContent, tvSendDate);
    }
    // For example, an absent tvSendDate is reported as com.lorrorel.communication:id/tvSendDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
