/*
 * Binds the item_country_code layout: a ConstraintLayout root holding a CountryFlagView and a
 * TextView, tvCountryName. inflate builds the tree and passes it to bind, which looks up those two
 * children by ID. bind throws a NullPointerException naming the first one missing. The root is
 * exposed twice, as rootView and as clMain.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;
import com.lorrorel.core.components.CountryFlagView;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both. So clMain needs no
   * lookup and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CountryFlagView countryFlagView;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull CountryFlagView countryFlagView, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.countryFlagView = countryFlagView;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; a non-null parent only gives it layout params. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Only the two real children are searched, flag first. If both are missing, the break after
    // countryFlagView means the error names countryFlagView.
    missingId: {
      id = R.id.countryFlagView;
      CountryFlagView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a root that is not a ConstraintLayout fails once
      // with ClassCastException.
      return new ItemCountryCodeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, countryFlagView, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
