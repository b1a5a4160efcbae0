/*
 * Holds typed references to the views of the item_week_list layout: a LinearLayout root and two
 * text views. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * each child by id and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemWeekListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root, so it can never fail a
   * lookup.
   */
  @NonNull
  public final LinearLayout llWeekMain;

  @NonNull
  public final TextView tvWeekEndDate;

  @NonNull
  public final TextView tvWeekStartDate;

  public ItemWeekListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeekMain,
      @NonNull TextView tvWeekEndDate, @NonNull TextView tvWeekStartDate) {
    this.rootView = rootView;
    this.llWeekMain = llWeekMain;
    this.tvWeekEndDate = tvWeekEndDate;
    this.tvWeekStartDate = tvWeekStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, not the parent; addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_week_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast instead, and a root
      // that is not a LinearLayout throws ClassCastException before any child is checked.
      LinearLayout llWeekMain = (LinearLayout) rootView;

      id = R.id.tvWeekEndDate;
      TextView tvWeekEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEndDate == null) {
        break missingId;
      }

      id = R.id.tvWeekStartDate;
      TextView tvWeekStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartDate == null) {
        break missingId;
      }

      return new ItemWeekListBinding((LinearLayout) rootView, llWeekMain, tvWeekEndDate,
          tvWeekStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
