/*
 * Binds the dialog_slider_action_bottomsheet layout into typed references for two image views, a
 * SlideToActView and two text views. The inflate overloads lead to bind, which searches five
 * children by id in a fixed order and throws naming the first one not found. llGoOnLine is not
 * searched: it is the root itself taken by cast, so rootView and llGoOnLine hold the same
 * reference.
 */
package com.lorrorel.provider.databinding;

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

import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.provider.R;

public final class DialogSliderActionBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout llGoOnLine;

  @NonNull
  public final SlideToActView svToChangeOnlineStatus;

  @NonNull
  public final TextView textOffline;

  @NonNull
  public final TextView tvOffline;

  public DialogSliderActionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llGoOnLine, @NonNull SlideToActView svToChangeOnlineStatus,
      @NonNull TextView textOffline, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llGoOnLine = llGoOnLine;
    this.svToChangeOnlineStatus = svToChangeOnlineStatus;
    this.textOffline = textOffline;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is inflated unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderActionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.dialog_slider_action_bottomsheet, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderActionBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Lookups stop at the first miss. For example, with ivIcon and tvOffline both absent, the
    // message names ivIcon and tvOffline is never searched.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taking the root by cast means llGoOnLine can never be reported missing and id keeps its
      // previous value. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining three lookups.
      ConstraintLayout llGoOnLine = (ConstraintLayout) rootView;

      id = R.id.svToChangeOnlineStatus;
      // The generic result is cast to SlideToActView on assignment, so a view with this id but
      // another type throws ClassCastException rather than breaking out.
      SlideToActView svToChangeOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (svToChangeOnlineStatus == null) {
        break missingId;
      }

      id = R.id.textOffline;
      TextView textOffline = ViewBindings.findChildViewById(rootView, id);
      if (textOffline == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, leaving the root field and llGoOnLine
      // as the same reference.
      return new DialogSliderActionBottomsheetBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          llGoOnLine, svToChangeOnlineStatus, textOffline, tvOffline);
    }
    // getResourceName maps the id left by the failed lookup to its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
