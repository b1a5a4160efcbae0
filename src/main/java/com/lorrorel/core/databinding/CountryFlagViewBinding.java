/*
 * Binds the country_flag_view layout, which is inflated straight into a caller-supplied parent.
 * The binding's root is that parent, and the flag image and its text are found by id beneath it.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class CountryFlagViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryFlag;

  public CountryFlagViewBinding(@NonNull View rootView, @NonNull ImageView ivCountryFlag, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryFlagViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it directly and it becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches the parent
    // rather than the inflated view.
    inflater.inflate(R.layout.country_flag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountryFlagViewBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception names whichever view is missing.
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      return new CountryFlagViewBinding(rootView, ivCountryFlag, tvCountryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
