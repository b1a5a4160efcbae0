/*
 * Wraps the inflated item_invoice_details_total layout so that its root and four required child
 * views can be reached as typed final fields, without repeated id lookups. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child once and then calls the constructor,
 * so the object only holds references that stay valid as long as that view hierarchy does.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemInvoiceDetailsTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemInvoiceDetailsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInvoice, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemInvoice = clItemInvoice;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container from which to
    // derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. Passing a
    // parent still lets the inflater build matching layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invoice_details_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // For example, if ivIcon and tvMsg are found but tvPrice is not, the code reaches the throw
    // with id equal to R.id.tvPrice.
    missingId: {
      // Throws ClassCastException when the root is not a ConstraintLayout. This check runs before
      // any child lookup.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInvoiceDetailsTotalBinding((ConstraintLayout) rootView, clItemInvoice, ivIcon,
          tvMsg, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
