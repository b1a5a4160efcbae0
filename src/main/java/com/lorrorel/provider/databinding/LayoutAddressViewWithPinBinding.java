/*
 * Binds the layout_address_view_with_pin layout, whose ConstraintLayout root holds an inner
 * ConstraintLayout, two plain views, an ImageView and two text views. inflate builds the view tree
 * and hands its root to bind. bind resolves each child by id in a fixed order, stops at the first
 * one that is absent, and reports it by resource name in a NullPointerException. The resulting
 * object only stores the references and exposes the root through getRoot.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutAddressViewWithPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Same instance as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  public LayoutAddressViewWithPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clMain,
      @NonNull View connectBottom, @NonNull View connectTop, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clMain = clMain;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached.
   */
  @NonNull
  public static LayoutAddressViewWithPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewWithPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is always the inflated root that
    // bind needs; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.layout_address_view_with_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewWithPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.connectBottom;
      View connectBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectBottom == null) {
        break missingId;
      }

      id = R.id.connectTop;
      View connectTop = ViewBindings.findChildViewById(rootView, id);
      if (connectTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      return new LayoutAddressViewWithPinBinding((ConstraintLayout) rootView, clAddress, clMain,
          connectBottom, connectTop, ivIcon, tvAddress, tvAddressLabel);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, it is
    // R.id.ivIcon when the icon is absent but the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
