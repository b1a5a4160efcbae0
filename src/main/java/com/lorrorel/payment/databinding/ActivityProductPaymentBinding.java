/*
 * Holds typed references to the views of the product payment layout, so callers need no id lookups
 * of their own. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind resolves each required child by id in a fixed order and binds the included
 * section through LayoutWithdrawPaymentBinding. It calls the constructor only when every view is
 * found and otherwise throws with the missing view's resource name. The root CoordinatorLayout is
 * stored twice, as rootView and clMainTopUp, so both fields point at the same object, and getRoot
 * returns it.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityProductPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. bind casts the root to CoordinatorLayout
   * without checking, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout clMainTopUp;

  @NonNull
  public final MaterialCardView cvOr;

  @NonNull
  public final View dvOr;

  @NonNull
  public final EditText etWalletAmount;

  @NonNull
  public final Group gpEasyAmount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Binding for the included section rather than a raw view. bind creates it by passing the
   * included view to that binding's own bind.
   */
  @NonNull
  public final LayoutWithdrawPaymentBinding iclTopupPayment;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvEasyAmounts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEasyAmountLable;

  @NonNull
  public final TextView tvTopUpLabel;

  /**
   * Only stores the references and checks nothing. Going through bind is what guarantees that
   * every argument was actually found.
   */
  public ActivityProductPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTopUp, @NonNull CoordinatorLayout clMainTopUp,
      @NonNull MaterialCardView cvOr, @NonNull View dvOr, @NonNull EditText etWalletAmount,
      @NonNull Group gpEasyAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutWithdrawPaymentBinding iclTopupPayment,
      @NonNull AppCompatImageView ivInfo, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvEasyAmounts, @NonNull Toolbar toolbar, @NonNull TextView tvCurrency,
      @NonNull TextView tvEasyAmountLable, @NonNull TextView tvTopUpLabel) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.clMainTopUp = clMainTopUp;
    this.cvOr = cvOr;
    this.dvOr = dvOr;
    this.etWalletAmount = etWalletAmount;
    this.gpEasyAmount = gpEasyAmount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iclTopupPayment = iclTopupPayment;
    this.ivInfo = ivInfo;
    this.layoutError = layoutError;
    this.rcvEasyAmounts = rcvEasyAmounts;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvEasyAmountLable = tvEasyAmountLable;
    this.tvTopUpLabel = tvTopUpLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given it only supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_product_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in a fixed order, so when several views are missing only the first one reached is
    // reported. For example, if both cvOr and toolbar are absent, the message names cvOr.
    missingId: {
      id = R.id.btnTopUp;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      // The root is not searched by id, because the lookup covers only views below it. It is cast
      // and reused instead.
      CoordinatorLayout clMainTopUp = (CoordinatorLayout) rootView;

      id = R.id.cvOr;
      MaterialCardView cvOr = ViewBindings.findChildViewById(rootView, id);
      if (cvOr == null) {
        break missingId;
      }

      id = R.id.dvOr;
      View dvOr = ViewBindings.findChildViewById(rootView, id);
      if (dvOr == null) {
        break missingId;
      }

      id = R.id.etWalletAmount;
      EditText etWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAmount == null) {
        break missingId;
      }

      id = R.id.gpEasyAmount;
      Group gpEasyAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpEasyAmount == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iclTopupPayment;
      View iclTopupPayment = ViewBindings.findChildViewById(rootView, id);
      if (iclTopupPayment == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a view inside the included
      // layout. That happens before any of the remaining checks here run.
      LayoutWithdrawPaymentBinding binding_iclTopupPayment = LayoutWithdrawPaymentBinding.bind(iclTopupPayment);

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvEasyAmounts;
      RecyclerView rcvEasyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvEasyAmounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEasyAmountLable;
      TextView tvEasyAmountLable = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyAmountLable == null) {
        break missingId;
      }

      id = R.id.tvTopUpLabel;
      TextView tvTopUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpLabel == null) {
        break missingId;
      }

      return new ActivityProductPaymentBinding((CoordinatorLayout) rootView, btnTopUp,
          clMainTopUp, cvOr, dvOr, etWalletAmount, gpEasyAmount, guidelineEnd, guidelineStart,
          binding_iclTopupPayment, ivInfo, layoutError, rcvEasyAmounts, toolbar, tvCurrency,
          tvEasyAmountLable, tvTopUpLabel);
    }
    // Reached only through a break, with id still holding the resource id that failed.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
