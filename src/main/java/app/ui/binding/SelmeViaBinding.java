/*
 * Binds fragment_shared_trip, whose root is a CoordinatorLayout. inflate creates it, and bind
 * looks up a floating action button, an image, an included detail section and a map view. The
 * included section's view is handed to SharedClientDetailBinding.bind, so the result holds a
 * nested binding rather than that view. Lookups stop at the first absent ID with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.provider.R;

public final class SelmeViaBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton ivCreateSelmeVia;

  @NonNull
  public final ImageView ivTripDriverCar;

  /**
   * Nested binding for the view with ID layoutSharedClientDetail.
   */
  @NonNull
  public final SharedClientDetailBinding layoutSharedClientDetail;

  /**
   * Same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomEventMapView mapView;

  private SelmeViaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton ivCreateSelmeVia, @NonNull ImageView ivTripDriverCar,
      @NonNull SharedClientDetailBinding layoutSharedClientDetail,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CustomEventMapView mapView) {
    this.rootView = rootView;
    this.ivCreateSelmeVia = ivCreateSelmeVia;
    this.ivTripDriverCar = ivTripDriverCar;
    this.layoutSharedClientDetail = layoutSharedClientDetail;
    this.coordinatorLayout = coordinatorLayout;
    this.mapView = mapView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelmeViaBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.ivCreateSelmeVia;
      FloatingActionButton ivCreateSelmeVia = ViewBindings.findChildViewById(view, id);
      if (ivCreateSelmeVia == null) {
        break missingId;
      }

      id = R.id.ivTripDriverCar;
      ImageView ivTripDriverCar = ViewBindings.findChildViewById(view, id);
      if (ivTripDriverCar == null) {
        break missingId;
      }

      id = R.id.layoutSharedClientDetail;
      View layoutSharedClientDetail = ViewBindings.findChildViewById(view, id);
      if (layoutSharedClientDetail == null) {
        break missingId;
      }
      // Runs before mapView is checked, so the nested bind happens even if the map view turns out
      // to be absent.
      SharedClientDetailBinding binding_layoutSharedClientDetail = SharedClientDetailBinding.bind(layoutSharedClientDetail);

      // A root of another class fails here with ClassCastException, after the first three lookups
      // and the nested bind.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

      id = R.id.mapView;
      CustomEventMapView mapView = ViewBindings.findChildViewById(view, id);
      if (mapView == null) {
        break missingId;
      }

      return new SelmeViaBinding((CoordinatorLayout) view, ivCreateSelmeVia, ivTripDriverCar,
          binding_layoutSharedClientDetail, coordinatorLayout, mapView);
    }
    // Example: if mapView is absent, id holds mapView and the message ends with its qualified
    // name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelmeViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelmeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CoordinatorLayout root as the return value; the parent only lends
    // LayoutParams.
    View view = inflater.inflate(R.layout.fragment_shared_trip, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
