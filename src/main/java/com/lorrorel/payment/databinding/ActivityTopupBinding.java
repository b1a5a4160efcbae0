/*
 * Holds typed references to the views of the top-up layout, including an amount EditText, a
 * RecyclerView and an included section bound through LayoutSelectedPaymentModeBinding. The inflate
 * overloads build the tree from the layout resource and hand the root to bind. bind resolves
 * children by id in a fixed order, binds the included section as soon as it is found, and builds
 * the binding only if nothing is missing. The root CoordinatorLayout is stored as both rootView
 * and clMainTopUp.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * Wraps the included layout. bind creates it from the included root view through the nested
   * binding's own bind.
   */
  @NonNull
  public final LayoutSelectedPaymentModeBinding clItemInvoice;

  /**
   * The same instance as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final CoordinatorLayout clMainTopUp;

  @NonNull
  public final MaterialCardView cvOr;

  @NonNull
  public final EditText etWalletAmount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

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
   * Stores the references as given, without checks. bind is what ensures each one was found.
   */
  public ActivityTopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTopUp, @NonNull LayoutSelectedPaymentModeBinding clItemInvoice,
      @NonNull CoordinatorLayout clMainTopUp, @NonNull MaterialCardView cvOr,
      @NonNull EditText etWalletAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivInfo,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvEasyAmounts,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrency, @NonNull TextView tvEasyAmountLable,
      @NonNull TextView tvTopUpLabel) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.clItemInvoice = clItemInvoice;
    this.clMainTopUp = clMainTopUp;
    this.cvOr = cvOr;
    this.etWalletAmount = etWalletAmount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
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
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case. A non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first missing view in check order is the one reported. For example, if clItemInvoice and
    // toolbar are both absent, clItemInvoice is named.
    missingId: {
      id = R.id.btnTopUp;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.clItemInvoice;
      View clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }
      // Runs before the later lookups. A missing view inside the included layout therefore makes
      // the nested bind throw with its own id before cvOr or any later view is checked.
      LayoutSelectedPaymentModeBinding binding_clItemInvoice = LayoutSelectedPaymentModeBinding.bind(clItemInvoice);

      // The root is cast rather than searched, since lookups cover only its descendants. A root
      // that is not a CoordinatorLayout throws ClassCastException, but only after btnTopUp and
      // clItemInvoice were found.
      CoordinatorLayout clMainTopUp = (CoordinatorLayout) rootView;

      id = R.id.cvOr;
      MaterialCardView cvOr = ViewBindings.findChildViewById(rootView, id);
      if (cvOr == null) {
        break missingId;
      }

      id = R.id.etWalletAmount;
      EditText etWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAmount == null) {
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

      return new ActivityTopupBinding((CoordinatorLayout) rootView, btnTopUp,
          binding_clItemInvoice, clMainTopUp, cvOr, etWalletAmount, guidelineEnd, guidelineStart,
          ivInfo, layoutError, rcvEasyAmounts, toolbar, tvCurrency, tvEasyAmountLable, tvTopUpLabel);
    }
    // Only reached through a break. id names the lookup that failed, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
