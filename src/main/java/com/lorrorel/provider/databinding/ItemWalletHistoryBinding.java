/*
 * Binds the item_wallet_history layout, rooted at a ConstraintLayout, to final fields for a
 * divider View, an ImageView and six TextViews. Both inflate overloads defer to bind. bind finds
 * each child by id in declaration order and throws a NullPointerException naming the first one
 * absent. An instance is built only if all eight resolve.
 */
package com.lorrorel.provider.databinding;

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

import com.lorrorel.provider.R;

public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class can carry this id without breaking the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvWalletStatus;

  @NonNull
  public final TextView tvWalletTime;

  public ItemWalletHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIndicator, @NonNull TextView tvDeduct,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvTransactionType, @NonNull TextView tvWalletStatus,
      @NonNull TextView tvWalletTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIndicator = ivIndicator;
    this.tvDeduct = tvDeduct;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTransactionType = tvTransactionType;
    this.tvWalletStatus = tvWalletStatus;
    this.tvWalletTime = tvWalletTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; without a parent, the layout's root layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachment is requested, it happens through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Any failed lookup breaks to the code after
    // it, with id holding the id that failed, while success returns from inside the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvWalletStatus;
      TextView tvWalletStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletStatus == null) {
        break missingId;
      }

      id = R.id.tvWalletTime;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      return new ItemWalletHistoryBinding((ConstraintLayout) rootView, divider, ivIndicator,
          tvDeduct, tvPaymentDetail, tvPaymentStatus, tvTransactionType, tvWalletStatus,
          tvWalletTime);
    }
    // If tvWalletTime is missing, the seven earlier lookups succeeded. The message is the fixed
    // prefix followed by the full resource name ending in id/tvWalletTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
