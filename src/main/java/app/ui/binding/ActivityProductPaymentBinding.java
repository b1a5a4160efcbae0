/*
 * Collects the required views of the activity_product_payment layout into one object of typed
 * fields: a button, an amount input with its layouts and labels, a list, two guidelines, and two
 * nested bindings. Both inflate overloads end in bind. bind resolves twelve child ids in a fixed
 * order and wraps the views found under layoutSelectedPayment and toolbar in their own binding
 * classes. The first id it cannot find stops the lookup and is reported in a NullPointerException,
 * so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;

public final class ActivityProductPaymentBinding {
  private final ConstraintLayout rootView;

  public final MyFontButton topUpButton;

  public final LinearLayoutCompat amountLayout;

  /**
   * This is not a child lookup. bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  public final ConstraintLayout contentLayout;

  public final EditText walletAmountInput;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * Holds a binding built by ItemWalletProductBinding.bind from the layoutSelectedPayment view,
   * not the view itself.
   */
  public final ItemWalletProductBinding selectedPaymentLayout;

  public final RecyclerView easyAmountsList;

  /**
   * Holds the binding that ToolbarTitleBinding.bind built from the toolbar view.
   */
  public final ToolbarTitleBinding toolbar;

  public final TextView currencyText;

  public final TextView easyAmountLabel;

  public final TextView topUpLabel;

  public final TextView topUpMessage;

  private ActivityProductPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFontButton topUpButton, @NonNull LinearLayoutCompat amountLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText walletAmountInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ItemWalletProductBinding selectedPaymentLayout,
      @NonNull RecyclerView easyAmountsList, @NonNull ToolbarTitleBinding toolbar,
      @NonNull TextView currencyText, @NonNull TextView easyAmountLabel,
      @NonNull TextView topUpLabel, @NonNull TextView topUpMessage) {
    this.rootView = rootView;
    this.topUpButton = topUpButton;
    this.amountLayout = amountLayout;
    this.contentLayout = contentLayout;
    this.walletAmountInput = walletAmountInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.selectedPaymentLayout = selectedPaymentLayout;
    this.easyAmountsList = easyAmountsList;
    this.toolbar = toolbar;
    this.currencyText = currencyText;
    this.easyAmountLabel = easyAmountLabel;
    this.topUpLabel = topUpLabel;
    this.topUpMessage = topUpMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params, and attaching is done
    // here instead. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_product_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTopUp;
      MyFontButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.clAmount;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // The root is reused as the content layout. This cast runs after the first two lookups, so a
      // root of another type throws ClassCastException before any later id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.etWalletAmount;
      EditText walletAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountInput == null) {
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

      id = R.id.layoutSelectedPayment;
      View layoutSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedPayment == null) {
        break missingId;
      }
      // The found view is wrapped at once, so ItemWalletProductBinding.bind runs before the
      // lookups that follow it in this method.
      ItemWalletProductBinding selectedPaymentLayout = ItemWalletProductBinding.bind(layoutSelectedPayment);

      id = R.id.rcvEasyAmounts;
      RecyclerView easyAmountsList = ViewBindings.findChildViewById(rootView, id);
      if (easyAmountsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in a ToolbarTitleBinding before the text views are checked.
      ToolbarTitleBinding toolbarBinding = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tvCurrency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tvEasyAmountLable;
      TextView easyAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (easyAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTopUpLabel;
      TextView topUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (topUpLabel == null) {
        break missingId;
      }

      id = R.id.tvTopUpMsg;
      TextView topUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (topUpMessage == null) {
        break missingId;
      }

      // rootView and contentLayout both receive the same root view, cast to ConstraintLayout.
      return new ActivityProductPaymentBinding((ConstraintLayout) rootView, topUpButton,
          amountLayout, contentLayout, walletAmountInput, guidelineEnd, guidelineStart,
          selectedPaymentLayout, easyAmountsList, toolbarBinding, currencyText, easyAmountLabel,
          topUpLabel, topUpMessage);
    }
    // id still holds the first view that was absent. If tvCurrency and tvTopUpMsg were both
    // missing, only tvCurrency would be named, since the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
