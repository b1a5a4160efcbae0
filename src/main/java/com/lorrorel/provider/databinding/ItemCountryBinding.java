/*
 * Keeps typed references to the views of one item_country layout: a LinearLayout root, also
 * exposed as llCountry, an AppCompatImageView and a TextView. The inflate methods create the root
 * and hand it to bind. bind looks up the image, casts the root, then looks up the text, and builds
 * the binding only if both children exist.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountry = llCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies LayoutParams. Attaching is done by
    // the addView below, so the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // A break skips the return and falls through to the error. For example, a layout without
    // ivCountryFlag stops at the first check with id set to that resource, and tvCountryName is
    // never searched.
    missingId: {
      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing ivCountryFlag is reported even when
      // the root is not a LinearLayout; otherwise the cast fails before tvCountryName is checked.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, ivCountryFlag, llCountry,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
