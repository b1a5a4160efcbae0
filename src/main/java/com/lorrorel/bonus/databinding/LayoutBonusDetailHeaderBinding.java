/*
 * Holds typed references to the views of the layout_bonus_detail_header layout, rooted in a
 * ConstraintLayout. Both inflate overloads reach bind, which finds three descendants by id and
 * reuses the root itself as llHeader. As a result, rootView and llHeader hold the same object. A
 * missing id ends bind with a NullPointerException naming it.
 */
package com.lorrorel.bonus.databinding;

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

import com.lorrorel.bonus.R;

public final class LayoutBonusDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemainingTime;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTimer;

  public LayoutBonusDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRemainingTime, @NonNull ConstraintLayout llHeader,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivRemainingTime = ivRemainingTime;
    this.llHeader = llHeader;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so root stays the ConstraintLayout that bind casts; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bonus_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusDetailHeaderBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.ivRemainingTime;
      AppCompatImageView ivRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainingTime == null) {
        break missingId;
      }

      // llHeader is the root rather than a lookup because findChildViewById searches only
      // descendants; this cast runs after ivRemainingTime is found, so a wrong root type fails
      // only then.
      ConstraintLayout llHeader = (ConstraintLayout) rootView;

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutBonusDetailHeaderBinding((ConstraintLayout) rootView, ivRemainingTime,
          llHeader, tvRemainingTime, tvTimer);
    }
    // Example: if tvTimer is the only absent view, id was last set to R.id.tvTimer, so that name
    // follows the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
