/*
 * Holds direct references to the views of the wallet payment status dialog layout, so callers
 * reach them without repeated lookups. The static inflate methods build the view tree from
 * R.layout.dialog_wallet_payment_status and hand its root to bind. bind resolves each child by id
 * in a fixed order. It either returns a fully populated instance or throws naming the first id it
 * could not find. Instances share no state, and each bind call makes a new set of references to
 * the views under the given root.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.payment.R;

/**
 * All nineteen fields are final and set once by the constructor, so a binding always points at the
 * views it was bound to. A different view tree needs a new instance from bind or inflate.
 */
public final class DialogWalletPaymentStatusBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnViewWalletHistory;

  @NonNull
  public final MaterialCardView clCard;

  @NonNull
  public final MaterialCardView clCardError;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group gvSuccess;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvAddedWallet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionRef;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Takes views that are already resolved and does no lookups or null checks itself. Callers other
   * than bind should pass views from one tree so the fields stay consistent with each other.
   */
  public DialogWalletPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnContactSupport,
      @NonNull Button btnViewWalletHistory, @NonNull MaterialCardView clCard,
      @NonNull MaterialCardView clCardError, @NonNull Group gvSuccess,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView tvAddedWallet, @NonNull TextView tvDate, @NonNull TextView tvDateValue,
      @NonNull TextView tvError, @NonNull TextView tvMessage, @NonNull TextView tvRef,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionRef, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContactSupport = btnContactSupport;
    this.btnViewWalletHistory = btnViewWalletHistory;
    this.clCard = clCard;
    this.clCardError = clCardError;
    this.gvSuccess = gvSuccess;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAddedWallet = tvAddedWallet;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvRef = tvRef;
    this.tvStatus = tvStatus;
    this.tvTransactionRef = tvTransactionRef;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Returns the same object passed to the constructor, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a parent's
   * LayoutParams are not applied.
   */
  @NonNull
  public static DialogWalletPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses the parent only to build layout params,
    // then adds the view itself. This way root is the layout's own root rather than the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_wallet_payment_status, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each child is found with ViewBindings.findChildViewById, which searches below rootView. id
    // is set before each lookup, so when one returns null and break leaves the block, id still
    // holds the missing view's id. For example, if tvError is absent, the eleven lookups before it
    // succeed, id is R.id.tvError, and the later ids are never checked.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnViewWalletHistory;
      Button btnViewWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWalletHistory == null) {
        break missingId;
      }

      id = R.id.clCard;
      MaterialCardView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCardError;
      MaterialCardView clCardError = ViewBindings.findChildViewById(rootView, id);
      if (clCardError == null) {
        break missingId;
      }

      id = R.id.gvSuccess;
      Group gvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (gvSuccess == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAddedWallet;
      TextView tvAddedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedWallet == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionRef;
      TextView tvTransactionRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRef == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root itself is not looked up but
      // cast.
      return new DialogWalletPaymentStatusBinding((ConstraintLayout) rootView, btnClose,
          btnContactSupport, btnViewWalletHistory, clCard, clCardError, gvSuccess, ivClose,
          ivStatus, tvAddedWallet, tvDate, tvDateValue, tvError, tvMessage, tvRef, tvStatus,
          tvTransactionRef, tvWallet, tvWalletAmount);
    }
    // Turns the numeric id into its resource name, e.g. "com.lorrorel.payment:id/tvRef", so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, thrown from
    // bind and therefore also from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
