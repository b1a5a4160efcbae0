/*
 * Binds the dialog_trip_accept layout, whose root is a CoordinatorLayout, into a holder of typed
 * view fields. Both inflate methods end in bind, which casts the root and finds eight required
 * children in a fixed order. It wraps the included trip details view in a TripRequestBinding and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class DialogTripAcceptBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root into both constructor slots.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout frAddress;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivPinBackground;

  /**
   * Nested holder for the included trip details view; its children are reached through this field.
   */
  @NonNull
  public final TripRequestBinding layoutTripDetails;

  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final ShimmerFrameLayout shimmerMarker;

  @NonNull
  public final MyFontTextView tvPicUpAddress;

  @NonNull
  public final MyFontTextView tvShimmerPicUpAddress;

  private DialogTripAcceptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout frAddress, @NonNull AppCompatImageView ivPin,
      @NonNull AppCompatImageView ivPinBackground, @NonNull TripRequestBinding layoutTripDetails,
      @NonNull CustomEventMapView mapView, @NonNull ShimmerFrameLayout shimmerMarker,
      @NonNull MyFontTextView tvPicUpAddress, @NonNull MyFontTextView tvShimmerPicUpAddress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.clMap = clMap;
    this.frAddress = frAddress;
    this.ivPin = ivPin;
    this.ivPinBackground = ivPinBackground;
    this.layoutTripDetails = layoutTripDetails;
    this.mapView = mapView;
    this.shimmerMarker = shimmerMarker;
    this.tvPicUpAddress = tvPicUpAddress;
    this.tvShimmerPicUpAddress = tvShimmerPicUpAddress;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's own CoordinatorLayout, which bind
    // must receive; a parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_trip_accept, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripAcceptBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout throws ClassCastException here, before any lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.frAddress;
      ConstraintLayout frAddress = ViewBindings.findChildViewById(rootView, id);
      if (frAddress == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPinBackground;
      AppCompatImageView ivPinBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPinBackground == null) {
        break missingId;
      }

      id = R.id.layoutTripDetails;
      // Only presence is checked here, so it is held as a plain View and its contents are left to
      // TripRequestBinding.bind.
      View layoutTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDetails == null) {
        break missingId;
      }
      // Runs before mapView and the later views are looked up, so it still runs when one of those
      // is missing and bind then throws anyway; anything it throws is not caught here.
      TripRequestBinding binding_layoutTripDetails = TripRequestBinding.bind(layoutTripDetails);

      id = R.id.mapView;
      // The generic result is cast to CustomEventMapView on assignment, so a different view class
      // under this id throws ClassCastException rather than the missing-view exception.
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimmerMarker;
      ShimmerFrameLayout shimmerMarker = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMarker == null) {
        break missingId;
      }

      id = R.id.tvPicUpAddress;
      MyFontTextView tvPicUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPicUpAddress == null) {
        break missingId;
      }

      id = R.id.tvShimmerPicUpAddress;
      MyFontTextView tvShimmerPicUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerPicUpAddress == null) {
        break missingId;
      }

      return new DialogTripAcceptBinding((CoordinatorLayout) rootView, coordinatorLayout,
          clMap, frAddress, ivPin, ivPinBackground, binding_layoutTripDetails, mapView,
          shimmerMarker, tvPicUpAddress, tvShimmerPicUpAddress);
    }
    // With shimmerMarker as the first absent view, the message ends in id/shimmerMarker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
