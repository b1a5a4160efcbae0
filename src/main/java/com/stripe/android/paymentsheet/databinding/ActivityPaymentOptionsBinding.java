/*
 * Binds the payment options activity layout to typed fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then hand the root to bind. bind
 * looks up nine child views by id in a fixed order, and the root itself serves as a tenth, so the
 * binding is never partly built. The first child that is not found ends construction with an
 * exception naming that view's resource. The fields are final and set once in the private
 * constructor, so a binding always refers to one inflated view tree.
 */
package com.stripe.android.paymentsheet.databinding;

import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class ActivityPaymentOptionsBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the coordinator field.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final LinearLayout bottomSheet;

  public final PrimaryButton continueButton;

  public final CoordinatorLayout coordinator;

  public final FragmentContainerView fragmentContainer;

  public final LinearLayout fragmentContainerParent;

  public final TextView message;

  public final ScrollView scrollView;

  public final TextView testmode;

  public final MaterialToolbar toolbar;

  private ActivityPaymentOptionsBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, LinearLayout bottomSheet,
      PrimaryButton continueButton, CoordinatorLayout coordinator,
      FragmentContainerView fragmentContainer,
      LinearLayout fragmentContainerParent, TextView message,
      ScrollView scrollView, TextView testmode,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.continueButton = continueButton;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerParent = fragmentContainerParent;
    this.message = message;
    this.scrollView = scrollView;
    this.testmode = testmode;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentOptionsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the view is inflated standalone, and its layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast for each lookup assumes the layout declares that view type under that id; a different
   * type fails with ClassCastException rather than a null result.
   */
  public static ActivityPaymentOptionsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.continue_button;
      PrimaryButton continueButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The coordinator is the root view itself, not a child lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the later lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_parent;
      LinearLayout fragmentContainerParent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerParent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.testmode;
      TextView testmode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testmode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and coordinator refer
      // to the same view.
      return new ActivityPaymentOptionsBinding((CoordinatorLayout) rootView, appbar, bottomSheet,
          continueButton, coordinator, fragmentContainer, fragmentContainerParent, message,
          scrollView, testmode, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // the toolbar were absent, every earlier check passes and the message names the toolbar entry.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
