/*
 * Gives typed access to the item_earning_table_shimmer layout: a LinearLayout root holding one
 * view with the divider id. inflate creates the tree and calls bind, which either finds that view
 * or throws a NullPointerException naming its id.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemEarningTableShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  public ItemEarningTableShimmerBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningTableShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningTableShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_table_shimmer, parent, false);
    // attachToParent true needs a non-null parent, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningTableShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With a single required child, a break here is the only way to reach the throw, so its
      // message always names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup but fails this cast with a
      // ClassCastException.
      return new ItemEarningTableShimmerBinding((LinearLayout) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
