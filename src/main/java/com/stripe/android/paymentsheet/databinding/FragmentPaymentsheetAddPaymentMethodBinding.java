/*
 * Binds the add payment method fragment layout to typed fields. inflate creates the layout without
 * attaching, optionally adds it to a parent, and passes the root to bind. bind resolves seven
 * child views by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws an exception naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it to one for getRoot.
 */
package com.stripe.android.paymentsheet.databinding;

import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.ui.GooglePayDivider;

public final class FragmentPaymentsheetAddPaymentMethodBinding {
  /**
   * Private and reachable only through getRoot; unlike the child fields, it is never looked up by
   * id.
   */
  private final ConstraintLayout rootView;

  public final TextView addPaymentMethodHeader;

  public final GooglePayButton googlePayButton;

  public final GooglePayDivider googlePayDivider;

  public final TextView message;

  public final FragmentContainerView paymentMethodFragmentContainer;

  public final ComposeView paymentMethodsRecycler;

  public final LinearLayout topContainer;

  private FragmentPaymentsheetAddPaymentMethodBinding(ConstraintLayout rootView,
      TextView addPaymentMethodHeader, GooglePayButton googlePayButton,
      GooglePayDivider googlePayDivider, TextView message,
      FragmentContainerView paymentMethodFragmentContainer,
      ComposeView paymentMethodsRecycler, LinearLayout topContainer) {
    this.rootView = rootView;
    this.addPaymentMethodHeader = addPaymentMethodHeader;
    this.googlePayButton = googlePayButton;
    this.googlePayDivider = googlePayDivider;
    this.message = message;
    this.paymentMethodFragmentContainer = paymentMethodFragmentContainer;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
    this.topContainer = topContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPaymentsheetAddPaymentMethodBinding inflate(
      LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentsheetAddPaymentMethodBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent.
    // bind depends on that, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_paymentsheet_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is cast to the type the layout is expected to declare under that id; a mismatch
   * raises ClassCastException instead of the missing-view error.
   */
  public static FragmentPaymentsheetAddPaymentMethodBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the failing view's id. Reaching the code after this
    // block therefore always means a missing view, because the success path returns from inside
    // it.
    missingId: {
      id = R.id.add_payment_method_header;
      TextView addPaymentMethodHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      GooglePayButton googlePayButton =
          (GooglePayButton) ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.google_pay_divider;
      GooglePayDivider googlePayDivider =
          (GooglePayDivider) ViewBindings.findChildViewById(rootView, id);
      if (googlePayDivider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.payment_method_fragment_container;
      FragmentContainerView paymentMethodFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodFragmentContainer == null) {
        break missingId;
      }

      // Although named like a list, this view is looked up and cast as a ComposeView, and the
      // binding holds it with that type.
      id = R.id.payment_methods_recycler;
      ComposeView paymentMethodsRecycler =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a root of the wrong type
      // still reports missing children first.
      return new FragmentPaymentsheetAddPaymentMethodBinding((ConstraintLayout) rootView,
          addPaymentMethodHeader, googlePayButton, googlePayDivider, message,
          paymentMethodFragmentContainer, paymentMethodsRecycler, topContainer);
    }
    // getResourceName renders the failing id as its package:type/entry name. For example, if the
    // header and the Google Pay button are both absent, the message names only the header, which
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
