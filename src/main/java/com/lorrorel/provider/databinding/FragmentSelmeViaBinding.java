/*
 * Collects typed references to a map screen: a MapView, a floating action button, an ImageView,
 * and a nested LayoutSharedClientDetailBinding for an included section. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves the children in a fixed order and throws
 * NullPointerException with the first missing id's resource name. A binding returned from either
 * path therefore has every field filled.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.provider.R;

/**
 * Binds R.layout.fragment_shared_trip. llSelmeViaFragment and rootView refer to the same
 * CoordinatorLayout.
 */
public final class FragmentSelmeViaBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton ivCreateSelmeVia;

  @NonNull
  public final ImageView ivTripDriverCar;

  /**
   * Holds the binding of the included section, built from the view found under
   * R.id.layoutSharedClientDetail, not that view itself.
   */
  @NonNull
  public final LayoutSharedClientDetailBinding layoutSharedClientDetail;

  @NonNull
  public final CoordinatorLayout llSelmeViaFragment;

  @NonNull
  public final MapView mapView;

  public FragmentSelmeViaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton ivCreateSelmeVia, @NonNull ImageView ivTripDriverCar,
      @NonNull LayoutSharedClientDetailBinding layoutSharedClientDetail,
      @NonNull CoordinatorLayout llSelmeViaFragment, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivCreateSelmeVia = ivCreateSelmeVia;
    this.ivTripDriverCar = ivTripDriverCar;
    this.layoutSharedClientDetail = layoutSharedClientDetail;
    this.llSelmeViaFragment = llSelmeViaFragment;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelmeViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelmeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The root is added to it
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shared_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelmeViaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCreateSelmeVia;
      FloatingActionButton ivCreateSelmeVia = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateSelmeVia == null) {
        break missingId;
      }

      id = R.id.ivTripDriverCar;
      ImageView ivTripDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverCar == null) {
        break missingId;
      }

      id = R.id.layoutSharedClientDetail;
      // Looked up as a plain View because it is turned into a binding on the next statement.
      View layoutSharedClientDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharedClientDetail == null) {
        break missingId;
      }
      LayoutSharedClientDetailBinding binding_layoutSharedClientDetail = LayoutSharedClientDetailBinding.bind(layoutSharedClientDetail);

      // Taken from the root by cast, not looked up. Because it comes after earlier lookups, a
      // missing ivCreateSelmeVia is reported before a wrong root type throws ClassCastException
      // here.
      CoordinatorLayout llSelmeViaFragment = (CoordinatorLayout) rootView;

      // mapView is checked after the root cast. A root of the wrong type throws ClassCastException
      // even when mapView is also missing. With a correct root and no map view, the message names
      // mapView.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast here a second time. It and llSelmeViaFragment end up as the same object.
      return new FragmentSelmeViaBinding((CoordinatorLayout) rootView, ivCreateSelmeVia,
          ivTripDriverCar, binding_layoutSharedClientDetail, llSelmeViaFragment, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
