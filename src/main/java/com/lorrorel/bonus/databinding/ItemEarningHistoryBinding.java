/*
 * Holds typed references to the views of the item_earning_history layout: a ConstraintLayout root,
 * a divider, an ImageView and six TextViews. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lorrorel.bonus.databinding;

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

import com.lorrorel.bonus.R;

public final class ItemEarningHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind casts the root into this field rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Typed only as View, so the divider can be any kind of view in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUniqueNo;

  public ItemEarningHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHistory, @NonNull View divider, @NonNull ImageView ivBonus, @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUniqueNo) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.divider = divider;
    this.ivBonus = ivBonus;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUniqueNo = tvUniqueNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_earning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching. Breaking out of this labeled block therefore
    // leaves id on the first missing view, and the lines after the block turn it into a resource
    // name for the exception.
    missingId: {
      // clHistory needs no lookup and cannot be missing. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before any id is checked.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUniqueNo;
      TextView tvUniqueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueNo == null) {
        break missingId;
      }

      // rootView fills both the root slot and the clHistory slot.
      return new ItemEarningHistoryBinding((ConstraintLayout) rootView, clHistory, divider, ivBonus, tvDescription, tvName, tvPrice, tvStatus, tvTime, tvUniqueNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
