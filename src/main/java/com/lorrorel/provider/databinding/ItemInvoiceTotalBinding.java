/*
 * Binds the item_invoice_total layout. It exposes the root, a top View, an icon and three text
 * views as typed final fields. The inflate overloads inflate the layout without attaching it,
 * attach it by hand if asked, and pass the view to bind. bind casts the root first, then looks up
 * each child in turn, and throws with the resource name of the first missing one.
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

public final class ItemInvoiceTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the root view itself, so it is the same ConstraintLayout instance as rootView.
   */
  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final View dvTop;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order: dvTop comes first, and rootView and
   * clItemInvoice come last. Any direct caller must follow this order, because mismatched
   * arguments of the same type compile but land in the wrong fields.
   */
  public ItemInvoiceTotalBinding(@NonNull View dvTop, @NonNull TextView tvMsg,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemInvoice) {
    this.rootView = rootView;
    this.clItemInvoice = clItemInvoice;
    this.dvTop = dvTop;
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
  public static ItemInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container-specific layout params are
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent triggers addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child is present.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      // Assigning id before the search lets the throw below report exactly this view when it is
      // absent.
      id = R.id.dvTop;
      View dvTop = ViewBindings.findChildViewById(rootView, id);
      if (dvTop == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's own order, and the root is passed twice: once cast
      // as rootView and once as clItemInvoice.
      return new ItemInvoiceTotalBinding(dvTop, tvMsg, tvPrice, tvTitle, ivIcon,
          (ConstraintLayout) rootView, clItemInvoice);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
