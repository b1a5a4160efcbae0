/*
 * View binding for the older payment-product top-up screen. inflate creates the layout, and bind
 * resolves every required child by id, wraps the included payment layout in its own nested
 * binding, and stores all of them in final fields. A missing child stops binding with an exception
 * naming that child's resource id. getRoot returns the CoordinatorLayout root, which also serves
 * as clMainTopUp.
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

public final class ActivityPaymentProductOldBinding implements ViewBinding {
  /**
   * The same object as clMainTopUp, since bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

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
   * Nested binding for the included payment layout, stored instead of the included raw view.
   */
  @NonNull
  public final LayoutProductPaymentBinding iclTopupPayment;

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

  public ActivityPaymentProductOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTopUp, @NonNull CoordinatorLayout clMainTopUp,
      @NonNull MaterialCardView cvOr, @NonNull View dvOr, @NonNull EditText etWalletAmount,
      @NonNull Group gpEasyAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutProductPaymentBinding iclTopupPayment,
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
  public static ActivityPaymentProductOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentProductOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked. attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_product_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentProductOldBinding bind(@NonNull View rootView) {
    // id tracks the id of the current lookup, so a break from the labeled block leaves it pointing
    // at the missing view.
    int id;
    missingId: {
      // Views are checked in field order. When several are missing, only the first one, starting
      // with btnTopUp, is reported.
      id = R.id.btnTopUp;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      // No lookup is done: the root itself serves as clMainTopUp, so it can never be reported
      // missing. A root that is not a CoordinatorLayout fails this cast with ClassCastException
      // before the later checks run.
      CoordinatorLayout clMainTopUp = (CoordinatorLayout) rootView;

      id = R.id.cvOr;
      MaterialCardView cvOr = ViewBindings.findChildViewById(rootView, id);
      if (cvOr == null) {
        break missingId;
      }

      id = R.id.dvOr;
      // Looked up as a plain View, so a view of any type carrying this id satisfies the check.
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
      // Group and the two guidelines are required just like visible views; a layout without them
      // fails binding here.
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
      // Kept as a plain View here; its typed children come from the nested bind call below.
      View iclTopupPayment = ViewBindings.findChildViewById(rootView, id);
      if (iclTopupPayment == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Its lookups of the
      // included layout's own children happen before ivInfo is checked.
      LayoutProductPaymentBinding binditclTopupPayment = LayoutProductPaymentBinding.bind(iclTopupPayment);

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

      // Every argument is non-null at this point, and the root is passed twice, as rootView and as
      // clMainTopUp.
      return new ActivityPaymentProductOldBinding((CoordinatorLayout) rootView, btnTopUp,
          clMainTopUp, cvOr, dvOr, etWalletAmount, gpEasyAmount, guidelineEnd, guidelineStart,
          binditclTopupPayment, ivInfo, layoutError, rcvEasyAmounts, toolbar, tvCurrency,
          tvEasyAmountLable, tvTopUpLabel);
    }
    // Example: if btnTopUp, cvOr and dvOr are found but etWalletAmount is absent, id still holds
    // R.id.etWalletAmount, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
