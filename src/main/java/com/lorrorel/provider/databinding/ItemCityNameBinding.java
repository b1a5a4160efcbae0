/*
 * Keeps typed references to the views of one item_city_name layout: a LinearLayout root and a
 * single TextView found by id under it. The inflate methods create the root and pass it to bind,
 * which throws a NullPointerException naming the resource when the text view is absent.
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

public final class ItemCityNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvItemCityName;

  public ItemCityNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguage,
      @NonNull TextView tvItemCityName) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvItemCityName = tvItemCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. The add below
    // attaches the root when asked, and the item root is returned either way.
    View root = inflater.inflate(R.layout.item_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameBinding bind(@NonNull View rootView) {
    // llLanguage is the root itself. A root of another type throws ClassCastException before the
    // child lookup runs.
    LinearLayout llLanguage = (LinearLayout) rootView;

    int id = R.id.tvItemCityName;
    TextView tvItemCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvItemCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCityNameBinding((LinearLayout) rootView, llLanguage, tvItemCityName);
  }
}
