/*
 * Binds the phone input item layout: a masked edit text, a country flag image and a country code
 * text inside a ConstraintLayout root. inflate builds the tree from R.layout.item_phone and passes
 * its root to bind. bind looks up the three children in order and returns a binding, or throws
 * naming the first missing id.
 */
package com.lorrorel.payment.databinding;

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

import com.lorrorel.payment.R;
import com.lorrorel.payment.components.maskededittext.MaskedEditText;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText etRequiredParam;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Stores the given views without checks; bind is the path that guarantees all four are present.
   */
  public ItemPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText etRequiredParam, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.etRequiredParam = etRequiredParam;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplying layout params only, then attaches manually when
    // asked. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etRequiredParam, ivCountryFlag, tvCountryCode. For example, if only
    // ivCountryFlag is absent, id is R.id.ivCountryFlag at the break and tvCountryCode is never
    // searched.
    missingId: {
      id = R.id.etRequiredParam;
      MaskedEditText etRequiredParam = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredParam == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemPhoneBinding((ConstraintLayout) rootView, etRequiredParam, ivCountryFlag,
          tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
