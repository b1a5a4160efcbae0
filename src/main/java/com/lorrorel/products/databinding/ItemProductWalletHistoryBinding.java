/*
 * Holds typed references to the views of the item_product_wallet_history layout, whose root is a
 * CardView, so callers avoid repeated ID lookups. The inflate overloads inflate that layout
 * without attaching it, optionally add the root to the parent afterwards, then hand the root to
 * bind. bind finds each of the seven required children by ID and builds the holder. If any child
 * is absent, construction stops with a NullPointerException naming that ID.
 */
package com.lorrorel.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.products.R;

public final class ItemProductWalletHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvTopupAmount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletTime;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that verifies each
   * child exists before calling this.
   */
  public ItemProductWalletHistoryBinding(@NonNull CardView rootView, @NonNull View dv,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvDeduct, @NonNull TextView tvPaymentDetail,
      @NonNull TextView tvTopupAmount, @NonNull TextView tvUserName, @NonNull TextView tvWalletTime) {
    this.rootView = rootView;
    this.dv = dv;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDeduct = tvDeduct;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvTopupAmount = tvTopupAmount;
    this.tvUserName = tvUserName;
    this.tvWalletTime = tvWalletTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached, and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The addView below does any attaching, and bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_product_wallet_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws a NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWalletHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // The success path returns inside the labelled block, so the code after it runs only after a
    // break, with id still holding the ID just tried.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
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

      id = R.id.tvTopupAmount;
      TextView tvTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupAmount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletTime;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemProductWalletHistoryBinding((CardView) rootView, dv, tvAmountLabel, tvDeduct,
          tvPaymentDetail, tvTopupAmount, tvUserName, tvWalletTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tvDeduct
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
