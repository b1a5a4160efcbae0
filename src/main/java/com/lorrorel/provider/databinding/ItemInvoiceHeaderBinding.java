/*
 * Binds the item_invoice_header layout. It exposes the root, a nested header container, a plain
 * View, two images, a RecyclerView and three text views as typed final fields. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then hand
 * the view to bind. bind looks up every required child, stops at the first one that is missing,
 * and only builds the binding when all are present. It casts the root to ConstraintLayout and
 * stores it twice, once as rootView and once as clItemInvoice.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This is the same object as rootView; bind assigns it from the root view rather than by id.
   */
  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivViewInvoiceDetails;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemInvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clItemInvoice, @NonNull View dv,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivViewInvoiceDetails,
      @NonNull RecyclerView rcvDetail, @NonNull TextView tvMsg, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clItemInvoice = clItemInvoice;
    this.dv = dv;
    this.ivIcon = ivIcon;
    this.ivViewInvoiceDetails = ivViewInvoiceDetails;
    this.rcvDetail = rcvDetail;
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
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the view to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A parent passed here still supplies
    // layout params, and an attachToParent of true then adds the view explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's id. A layout lacking clHeader is therefore reported before the root type is even
    // checked.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Placed after the clHeader lookup, so a root that is not a ConstraintLayout but does
      // contain clHeader throws ClassCastException here.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivViewInvoiceDetails;
      AppCompatImageView ivViewInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.rcvDetail;
      // The RecyclerView is only found and stored. This code sets no adapter or layout manager on
      // it.
      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetail == null) {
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

      return new ItemInvoiceHeaderBinding((ConstraintLayout) rootView, clHeader, clItemInvoice, dv,
          ivIcon, ivViewInvoiceDetails, rcvDetail, tvMsg, tvPrice, tvTitle);
    }
    // Resolves the last assigned id to its resource name so that the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
