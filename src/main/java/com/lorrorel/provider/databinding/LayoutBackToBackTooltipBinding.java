/*
 * Binds the layout_back_to_back_tooltip layout: a LinearLayout root with a close image and a
 * message text. inflate creates the views, and bind looks up both children, throwing a
 * NullPointerException that names whichever is missing first.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutBackToBackTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseTooltip;

  @NonNull
  public final TextView tvTooltipMessage;

  public LayoutBackToBackTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseTooltip, @NonNull TextView tvTooltipMessage) {
    this.rootView = rootView;
    this.ivCloseTooltip = ivCloseTooltip;
    this.tvTooltipMessage = tvTooltipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackToBackTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackToBackTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_back_to_back_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackToBackTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close image is checked before the message, so if both are absent the error names
      // ivCloseTooltip.
      id = R.id.ivCloseTooltip;
      AppCompatImageView ivCloseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTooltip == null) {
        break missingId;
      }

      id = R.id.tvTooltipMessage;
      TextView tvTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new LayoutBackToBackTooltipBinding((LinearLayout) rootView, ivCloseTooltip,
          tvTooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
