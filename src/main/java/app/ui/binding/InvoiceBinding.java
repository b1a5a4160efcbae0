/*
 * Binds the fragment_invoice layout: the RecyclerView of invoice items, a cash section (two
 * ConstraintLayouts, a cash image, the cash amount and the collect-cash text), the give-change and
 * submit buttons, and two guidelines. Both inflate overloads end in bind. bind finds every child
 * by id, stops at the first missing one and throws with its name. Only a complete set reaches the
 * private constructor, so no public field is ever null. The root is not looked up but cast to
 * ConstraintLayout and kept for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Fields are final and are set only by the private constructor, so a binding always refers to one
 * fixed view tree.
 */
public final class InvoiceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFontButtonBold giveChangeButton;

  @NonNull
  public final MyFontButton submitInvoiceButton;

  @NonNull
  public final ConstraintLayout invoiceCashLayout;

  @NonNull
  public final ConstraintLayout mainCashLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView cashImage;

  /**
   * The binding only locates this list. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView invoiceItemsList;

  @NonNull
  public final MyAppTitleFontTextView invoiceCashAmountText;

  @NonNull
  public final MyFontTextView invoiceCollectCashText;

  private InvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFontButtonBold giveChangeButton, @NonNull MyFontButton submitInvoiceButton,
      @NonNull ConstraintLayout invoiceCashLayout, @NonNull ConstraintLayout mainCashLayout,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull AppCompatImageView cashImage, @NonNull RecyclerView invoiceItemsList,
      @NonNull MyAppTitleFontTextView invoiceCashAmountText,
      @NonNull MyFontTextView invoiceCollectCashText) {
    this.rootView = rootView;
    this.giveChangeButton = giveChangeButton;
    this.submitInvoiceButton = submitInvoiceButton;
    this.invoiceCashLayout = invoiceCashLayout;
    this.mainCashLayout = mainCashLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.cashImage = cashImage;
    this.invoiceItemsList = invoiceItemsList;
    this.invoiceCashAmountText = invoiceCashAmountText;
    this.invoiceCollectCashText = invoiceCollectCashText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the fragment layout's own top view. Attaching is done separately by
    // addView, and only on request.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, and id is overwritten before each one, so a break leaves
    // it on the failing view and later views are not searched.
    missingId: {
      id = R.id.btnGiveChange;
      MyFontButtonBold giveChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (giveChangeButton == null) {
        break missingId;
      }

      id = R.id.btnSubmitInvoice;
      MyFontButton submitInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (submitInvoiceButton == null) {
        break missingId;
      }

      id = R.id.clInvoiceCash;
      ConstraintLayout invoiceCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCashLayout == null) {
        break missingId;
      }

      id = R.id.clMainCash;
      ConstraintLayout mainCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCashLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.ivCash;
      AppCompatImageView cashImage = ViewBindings.findChildViewById(rootView, id);
      if (cashImage == null) {
        break missingId;
      }

      id = R.id.rcvInvoiceItems;
      RecyclerView invoiceItemsList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsList == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCashAmount;
      MyAppTitleFontTextView invoiceCashAmountText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCashAmountText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollectCash;
      MyFontTextView invoiceCollectCashText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCollectCashText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other type throws ClassCastException here,
      // after all ten lookups have succeeded.
      return new InvoiceBinding((ConstraintLayout) rootView, giveChangeButton, submitInvoiceButton,
          invoiceCashLayout, mainCashLayout, endGuideline, startGuideline, cashImage,
          invoiceItemsList, invoiceCashAmountText, invoiceCollectCashText);
    }
    // For example, a layout without rcvInvoiceItems gets through the first seven lookups and then
    // produces a message ending in id/rcvInvoiceItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
