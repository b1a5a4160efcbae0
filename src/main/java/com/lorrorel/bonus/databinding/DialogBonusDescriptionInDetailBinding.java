/*
 * Binds the detailed description dialog layout to typed, final references for view dv, a close
 * image, an incentives list and four text views. inflate creates the layout and delegates to bind,
 * and bind can also be called on a root that already exists. Each child is looked up once, in a
 * fixed order. The first one not found ends the lookup with a NullPointerException carrying that
 * view's resource name, so a binding object only exists when every view is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class DialogBonusDescriptionInDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvIncentives;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoOfLevels;

  @NonNull
  public final TextView tvNoOfLevelsDescription;

  @NonNull
  public final TextView tvTitle;

  public DialogBonusDescriptionInDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvIncentives,
      @NonNull TextView tvDescription, @NonNull TextView tvNoOfLevels,
      @NonNull TextView tvNoOfLevelsDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dv = dv;
    this.ivClose = ivClose;
    this.rcvIncentives = rcvIncentives;
    this.tvDescription = tvDescription;
    this.tvNoOfLevels = tvNoOfLevels;
    this.tvNoOfLevelsDescription = tvNoOfLevelsDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusDescriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root, not the parent. The parent, when
    // given, only supplies layout params. The root is then added by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bonus_description_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusDescriptionInDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being searched, so the error after the labeled block can
    // name it.
    int id;
    missingId: {
      id = R.id.dv;
      // The search covers only descendants of rootView, so an id placed on the root element itself
      // would not be found.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvIncentives;
      RecyclerView rcvIncentives = ViewBindings.findChildViewById(rootView, id);
      if (rcvIncentives == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNoOfLevels;
      // The returned view is cast to the declared type; if a view with this id exists but is not a
      // TextView, a ClassCastException is thrown here instead of the missing-view error.
      TextView tvNoOfLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLevels == null) {
        break missingId;
      }

      id = R.id.tvNoOfLevelsDescription;
      TextView tvNoOfLevelsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLevelsDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four of the arguments are TextViews, so swapping tvDescription, tvNoOfLevels,
      // tvNoOfLevelsDescription or tvTitle in this call would still compile and silently wire text
      // to the wrong field.
      return new DialogBonusDescriptionInDetailBinding((ConstraintLayout) rootView, dv, ivClose,
          rcvIncentives, tvDescription, tvNoOfLevels, tvNoOfLevelsDescription, tvTitle);
    }
    // Reached only through a break, so id holds the last id tried, and that is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
