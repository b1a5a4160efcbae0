/*
 * Binds the home_notification layout, a ConstraintLayout root holding a badge TextView and an
 * icon, each found by id in bind. Both inflate methods route to bind, which either returns a full
 * binding or throws naming the first id it could not find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class HomeNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final ConstraintLayout rlMenu;

  /**
   * Parameter order differs from field order: the root comes third, after the two children, so
   * callers must not pass it first.
   */
  public HomeNotificationBinding(@NonNull TextView cartBadge,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlMenu) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.ivMenuIcon = ivMenuIcon;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the ConstraintLayout root as the return value; attaching is done by hand, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id left on that view, and cart_badge is checked before
    // ivMenuIcon, so a layout missing both reports cart_badge.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // rlMenu is the root itself, cast rather than looked up, so it and rootView are the same
      // object.
      ConstraintLayout rlMenu = (ConstraintLayout) rootView;

      return new HomeNotificationBinding(cartBadge, ivMenuIcon, (ConstraintLayout) rootView, rlMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
