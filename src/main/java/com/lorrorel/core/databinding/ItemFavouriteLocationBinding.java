/*
 * Binds the item_favourite_location layout: a ConstraintLayout root holding an icon, a title, an
 * address TextView and a divider. inflate builds the tree and hands it to bind. bind searches
 * below the root for the four children by ID, in declaration order, and throws a
 * NullPointerException naming the first one absent. The root is exposed both as rootView and as
 * clFavLocation, so one reference can serve as either.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class ItemFavouriteLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind passes the root for both, so clFavLocation is never
   * looked up and cannot cause the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout clFavLocation;

  @NonNull
  public final ImageView ivFavIcon;

  @NonNull
  public final TextView tvFavAddressTitle;

  @NonNull
  public final TextView tvFavAdd;

  @NonNull
  public final View divider;

  public ItemFavouriteLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFavLocation, @NonNull ImageView ivFavIcon, @NonNull TextView tvFavAddressTitle, @NonNull TextView tvFavAdd, @NonNull View divider) {
    this.rootView = rootView;
    this.clFavLocation = clFavLocation;
    this.ivFavIcon = ivFavIcon;
    this.tvFavAddressTitle = tvFavAddressTitle;
    this.tvFavAdd = tvFavAdd;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. Attaching is left
    // to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favourite_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks out with that ID. For instance, a
    // missing tvFavAdd skips the divider lookup and is the ID reported.
    missingId: {
      id = R.id.ivFavIcon;
      ImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.tvFavAddressTitle;
      TextView tvFavAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvFavAdd;
      TextView tvFavAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAdd == null) {
        break missingId;
      }

      // The divider is typed as plain View, so any view class with this ID is accepted, and only
      // its absence can fail here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast twice for the two root fields. Both casts hit the same object, so a
      // non-ConstraintLayout root throws ClassCastException once.
      return new ItemFavouriteLocationBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivFavIcon, tvFavAddressTitle, tvFavAdd, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
