/*
 * Wraps the item_horizontal_list_home_shimmer layout, whose root is a CardView with no children
 * that need references. inflate creates the view and passes it to bind, which only checks the root
 * for null and casts it, so the binding exposes nothing but getRoot.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.bonus.R;

public final class ItemHorizontalListHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemHorizontalListHomeShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalListHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalListHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_horizontal_list_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalListHomeShimmerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so apart from this null check the only failure is a
    // ClassCastException when the root is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHorizontalListHomeShimmerBinding((CardView) rootView);
  }
}
