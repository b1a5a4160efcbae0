/*
 * Binds one item_city_name_code layout: its LinearLayout root, also exposed as llCity, plus a
 * TextView and a View found by id under it. Both inflate methods send the new root into bind. bind
 * checks the text view first and then the view, throwing a NullPointerException with the resource
 * name of whichever is absent first, so a layout missing both reports tvItemCountryName.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemCityNameCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView tvItemCountryName;

  @NonNull
  public final View viewDiveCity;

  public ItemCityNameCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCity,
      @NonNull TextView tvItemCountryName, @NonNull View viewDiveCity) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvItemCountryName = tvItemCountryName;
    this.viewDiveCity = viewDiveCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams because attachToRoot is false. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_city_name_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameCodeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view message.
    LinearLayout llCity = (LinearLayout) rootView;

    int id = R.id.tvItemCountryName;
    TextView tvItemCountryName = ViewBindings.findChildViewById(rootView, id);
    if (tvItemCountryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.viewDiveCity;
    View viewDiveCity = ViewBindings.findChildViewById(rootView, id);
    if (viewDiveCity == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llCity refer to the same LinearLayout.
    return new ItemCityNameCodeBinding((LinearLayout) rootView, llCity, tvItemCountryName,
        viewDiveCity);
  }
}
