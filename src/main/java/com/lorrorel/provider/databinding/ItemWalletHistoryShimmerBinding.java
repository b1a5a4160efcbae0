/*
 * Binds the item_wallet_history_shimmer layout, rooted at a ShimmerFrameLayout, to five child
 * views held as plain View references. bind looks them up as tv1 through tv5, in that order, and
 * throws on the first one absent, naming its id.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ItemWalletHistoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * tv1 to tv5 are held as View, not TextView, so bind only needs the ids to exist, whatever class
   * their views are.
   */
  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  @NonNull
  public final View tv4;

  @NonNull
  public final View tv5;

  public ItemWalletHistoryShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View tv1,
      @NonNull View tv2, @NonNull View tv3, @NonNull View tv4, @NonNull View tv5) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against parent for layout parameters, but attached only by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // If tv3 is absent, id is R.id.tv3 at the break, tv1 and tv2 have been found, and tv4 and tv5
    // are never searched.
    missingId: {
      id = R.id.tv1;
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      View tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      View tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another class throws ClassCastException here,
      // after all five children were found.
      return new ItemWalletHistoryShimmerBinding((ShimmerFrameLayout) rootView, tv1, tv2, tv3, tv4,
          tv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
