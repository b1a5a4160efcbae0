/*
 * Holds typed references to the chat toolbar's views: a call action image, a user image, a title
 * text and the toolbar itself. The inflate methods inflate that layout and pass its root to bind.
 * bind finds the required children by id and fails on the first missing one, so a returned binding
 * has no null fields.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivActionCall;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  public ToolbarChatBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView ivActionCall,
      @NonNull AppCompatImageView ivUserImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivActionCall = ivActionCall;
    this.ivUserImage = ivUserImage;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the toolbar root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is set before each search so that a break reports the view just looked for. The check
    // order is ivActionCall, ivUserImage, tvToolbarTitle.
    missingId: {
      id = R.id.ivActionCall;
      AppCompatImageView ivActionCall = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCall == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The toolbar field is the root itself rather than a looked-up child, so no id is set or
      // checked for it, and rootView and toolbar end up holding the same object. A root that is
      // not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarChatBinding((Toolbar) rootView, ivActionCall, ivUserImage, toolbar,
          tvToolbarTitle);
    }
    // The numeric id of the first missing view is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
