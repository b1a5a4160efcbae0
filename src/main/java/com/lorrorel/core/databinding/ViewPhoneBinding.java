/*
 * Binds a phone-number input made of a CountryFlagView, a country-code label, a number field and
 * two image views, all inflated directly into a required parent. inflate attaches the layout's
 * views to parent and binds parent itself, so rootView is the caller's own view group. bind checks
 * five ids in declaration order and throws a NullPointerException with the resource name of the
 * first missing one.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;
import com.lorrorel.core.components.CountryFlagView;

public final class ViewPhoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CountryFlagView countryFlagView;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivUseMyNumber;

  @NonNull
  public final TextView tvCountryCode;

  public ViewPhoneBinding(@NonNull View rootView, @NonNull CountryFlagView countryFlagView,
      @NonNull EditText etContactNumber, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivUseMyNumber, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.countryFlagView = countryFlagView;
    this.etContactNumber = etContactNumber;
    this.ivDropDown = ivDropDown;
    this.ivUseMyNumber = ivUseMyNumber;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs explicitly because the annotation does not stop a null at runtime. Without a
    // parent, the inflated views would not be attached anywhere that bind(parent) could find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception path after this block can turn it into a
    // readable resource name.
    missingId: {
      id = R.id.countryFlagView;
      CountryFlagView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivUseMyNumber;
      AppCompatImageView ivUseMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivUseMyNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      return new ViewPhoneBinding(rootView, countryFlagView, etContactNumber, ivDropDown,
          ivUseMyNumber, tvCountryCode);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ivDropDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
