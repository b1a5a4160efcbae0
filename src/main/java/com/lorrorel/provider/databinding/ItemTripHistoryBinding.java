/*
 * Gives typed access to the views of the item_trip_history layout: a ConstraintLayout root, a
 * divider, a photo image view and six TextViews. The inflate overloads build the tree and call
 * bind, which checks children in order and throws on the first missing one. clHistory is not a
 * separate child: it is the root itself, so two fields refer to the same object.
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

public final class ItemTripHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChampionFee;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTripNo;

  @NonNull
  public final TextView tvTripStatus;

  /**
   * The argument order here must match the call at the end of bind, where rootView and clHistory
   * both receive the root view.
   */
  public ItemTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull View divider,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull TextView tvAmount,
      @NonNull TextView tvChampionFee, @NonNull TextView tvChampionName, @NonNull TextView tvDate,
      @NonNull TextView tvTripNo, @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.divider = divider;
    this.ivDriverPhoto = ivDriverPhoto;
    this.tvAmount = tvAmount;
    this.tvChampionFee = tvChampionFee;
    this.tvChampionName = tvChampionName;
    this.tvDate = tvDate;
    this.tvTripNo = tvTripNo;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If the first lookup fails, id is R.id.divider. Otherwise it advances through each child, so
    // the message always names the earliest absent view.
    missingId: {
      // findChildViewById only searches below rootView, never rootView itself. clHistory is
      // therefore taken by casting the root directly, which throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChampionFee;
      TextView tvChampionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionFee == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      TextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // rootView and clHistory are the same object, so a change made through one field shows
      // through the other.
      return new ItemTripHistoryBinding((ConstraintLayout) rootView, clHistory, divider,
          ivDriverPhoto, tvAmount, tvChampionFee, tvChampionName, tvDate, tvTripNo, tvTripStatus);
    }
    // The numeric ID is turned into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
