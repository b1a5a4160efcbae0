/*
 * Binds the item_invoice_shimmer layout, which has a ConstraintLayout root with one plain View and
 * one ImageView as required children. The inflate overloads inflate without attaching, optionally
 * add the view to a parent, and then call bind. bind finds both children and throws with the
 * missing view's resource name if either is absent.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemInvoiceShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dvShimmer;

  @NonNull
  public final ImageView ivInvoiceShimmer;

  public ItemInvoiceShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View dvShimmer,
      @NonNull ImageView ivInvoiceShimmer) {
    this.rootView = rootView;
    this.dvShimmer = dvShimmer;
    this.ivInvoiceShimmer = ivInvoiceShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result stands alone until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search. If dvShimmer exists but ivInvoiceShimmer does not, the
    // break leaves id equal to R.id.ivInvoiceShimmer.
    missingId: {
      id = R.id.dvShimmer;
      View dvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvShimmer == null) {
        break missingId;
      }

      id = R.id.ivInvoiceShimmer;
      ImageView ivInvoiceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceShimmer == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeed, so a wrong root type shows up
      // as a ClassCastException only when both children exist.
      return new ItemInvoiceShimmerBinding((ConstraintLayout) rootView, dvShimmer, ivInvoiceShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
