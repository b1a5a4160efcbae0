/*
 * Inflates or wraps the item_pause_history layout and exposes its MaterialCardView root, one image
 * view, one LinearLayout and three text views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all five exist;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are assigned
 * once in the constructor and never reassigned, so a holder stays tied to the view tree it was
 * built from.
 */
package com.lorrorel.pause.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.pause.R;

public final class ItemPauseHistoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPauseTypeHistory;

  @NonNull
  public final LinearLayout llPeriodDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  public ItemPauseHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPauseTypeHistory, @NonNull LinearLayout llPeriodDate,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPauseTypeHistory = ivPauseTypeHistory;
    this.llPeriodDate = llPeriodDate;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPauseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are built for the root from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPauseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root receives matching layout params, and attachToRoot is
    // always false. Attaching happens by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_pause_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPauseHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the absent view's id.
    // For example, with tvDate and tvTitle both absent the message names tvDate, because tvDate is
    // checked first.
    missingId: {
      id = R.id.ivPauseTypeHistory;
      AppCompatImageView ivPauseTypeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseTypeHistory == null) {
        break missingId;
      }

      id = R.id.llPeriodDate;
      LinearLayout llPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemPauseHistoryBinding((MaterialCardView) rootView, ivPauseTypeHistory,
          llPeriodDate, tvDate, tvDays, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
