/*
 * Binds an input row layout that holds a MaskedEditText and an asterisk TextView in a
 * ConstraintLayout root, inflated from R.layout.item_required_param. bind finds the two children
 * by id and returns a binding, or throws naming the first id not found.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.payment.R;
import com.lorrorel.payment.components.maskededittext.MaskedEditText;

public final class ItemRequiredParamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText etRequiredParam;

  @NonNull
  public final TextView tvAsterisk;

  /**
   * Keeps the given views as they are; only bind checks that they exist.
   */
  public ItemRequiredParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText etRequiredParam, @NonNull TextView tvAsterisk) {
    this.rootView = rootView;
    this.etRequiredParam = etRequiredParam;
    this.tvAsterisk = tvAsterisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequiredParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequiredParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params. The parent must be non-null
    // to attach.
    View root = inflater.inflate(R.layout.item_required_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequiredParamBinding bind(@NonNull View rootView) {
    int id;
    // etRequiredParam is looked up first, so if both views are absent, the message names only
    // R.id.etRequiredParam.
    missingId: {
      id = R.id.etRequiredParam;
      MaskedEditText etRequiredParam = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredParam == null) {
        break missingId;
      }

      id = R.id.tvAsterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new ItemRequiredParamBinding((ConstraintLayout) rootView, etRequiredParam, tvAsterisk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
