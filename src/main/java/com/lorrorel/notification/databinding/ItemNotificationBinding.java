/*
 * Binds one notification list row to fields for its status icon, its image, its date and message
 * text, and a divider. inflate creates the row and passes it to bind. bind resolves the children
 * by ID in a fixed order and either constructs the binding or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.notification.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationItem, @NonNull View divider,
      @NonNull AppCompatImageView ivImage, @NonNull ImageView ivStatus, @NonNull TextView tvDate,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clNotificationItem = clNotificationItem;
    this.divider = divider;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the row is added only
    // when attachToParent is set. List adapters can therefore inflate with the parent and leave
    // attaching to the list.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clNotificationItem field is the root itself, taken by cast because findChildViewById
      // searches only below the root. It is the same object as rootView, and the cast fails if the
      // root is another type.
      ConstraintLayout clNotificationItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, clNotificationItem, divider,
          ivImage, ivStatus, tvDate, tvMsg);
    }
    // Example: if ivImage is the first lookup to return null, id still holds R.id.ivImage, so the
    // message names that ID, and ivStatus, tvDate and tvMsg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
