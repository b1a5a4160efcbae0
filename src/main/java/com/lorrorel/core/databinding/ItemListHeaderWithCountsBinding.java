/*
 * Holds typed references to the item_list_header_with_counts layout: a LinearLayout root and two
 * TextViews, one for the month title and one for a count. Inflation builds the tree and passes it
 * to bind. bind looks up each child by id in turn and builds the binding only once both are found,
 * so a returned instance never holds a null view.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class ItemListHeaderWithCountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvCounts;

  public ItemListHeaderWithCountsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth, @NonNull TextView tvCounts) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvCounts = tvCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A null parent with
    // attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.item_list_header_with_counts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup fails the break leaves it on the missing
    // view and the message names it. For example, a layout that lacks tvCounts reports that id,
    // not tvMonth.
    int id;
    missingId: {
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvCounts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      return new ItemListHeaderWithCountsBinding((LinearLayout) rootView, tvMonth, tvCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
