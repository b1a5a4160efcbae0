/*
 * Binds the views of the withdraw screen layout to typed fields, including a nested binding for an
 * included payment section. inflate builds the layout and passes its root to bind, or bind runs on
 * a root that already exists. bind checks each required child in a fixed order and binds the
 * included section through its own binding class. It constructs the object only after every check
 * has passed. rootView and clMainWithdraw hold the same root view.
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

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutWithdrawPaymentBinding clItemInvoice;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout clMainWithdraw;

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
   * Only stores the views it is given; bind performs the existence checks before calling this.
   */
  public ActivityWithdrawBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTopUp, @NonNull LayoutWithdrawPaymentBinding clItemInvoice,
      @NonNull CoordinatorLayout clMainWithdraw, @NonNull MaterialCardView cvOr,
      @NonNull EditText etWalletAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivInfo,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvEasyAmounts,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrency, @NonNull TextView tvEasyAmountLable,
      @NonNull TextView tvTopUpLabel) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.clItemInvoice = clItemInvoice;
    this.clMainWithdraw = clMainWithdraw;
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
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout with no parent for layout params; the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the code after it with that lookup's id still in
    // id; success returns from inside the block.
    missingId: {
      id = R.id.btnTopUp;
      // The generic lookup casts to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of the missing-view error.
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.clItemInvoice;
      // Kept as a plain View because it serves only as the root passed to the nested binding's
      // bind on the next step.
      View clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }
      // This runs before cvOr and the later lookups are checked. There is no try here, so anything
      // the nested bind throws leaves this method directly instead of reaching the missing-id
      // report below.
      LayoutWithdrawPaymentBinding binding_clItemInvoice = LayoutWithdrawPaymentBinding.bind(clItemInvoice);

      // No lookup is done here; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout clMainWithdraw = (CoordinatorLayout) rootView;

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

      // Reached only when all thirteen lookups have succeeded and the nested binding was built.
      return new ActivityWithdrawBinding((CoordinatorLayout) rootView, btnTopUp,
          binding_clItemInvoice, clMainWithdraw, cvOr, etWalletAmount, guidelineEnd, guidelineStart,
          ivInfo, layoutError, rcvEasyAmounts, toolbar, tvCurrency, tvEasyAmountLable, tvTopUpLabel);
    }
    // id holds the failed lookup. For example, if btnTopUp and the included section are found but
    // cvOr is absent, id equals R.id.cvOr and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
