/*
 * Gives typed access to the trip screen layout, whose root is a LinearLayout holding a map view, a
 * shimmer loader, address rows and an included client detail section. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each child by id in a fixed order, converts
 * the included section into its own TripStatusBinding, and throws a NullPointerException naming
 * the first missing view. rootView and tripMainLayout are both filled from that root, so they hold
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.CustomEventMapView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

public final class TripBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardWhereTo;

  @NonNull
  public final FrameLayout flTrip;

  /**
   * Typed as AppCompatTextView, so text methods apply to it, not image methods.
   */
  @NonNull
  public final AppCompatTextView ivSwipeNavigate;

  @NonNull
  public final ImageView ivTripDriverCar;

  /**
   * A nested binding for the included layout. Its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TripStatusBinding layoutClientDetail;

  @NonNull
  public final LinearLayout llDestinationLayout;

  @NonNull
  public final LinearLayout llMapAddress;

  @NonNull
  public final LinearLayout llPickupLayout;

  /**
   * The same object as the private rootView: it is the root cast, not a child found by id.
   */
  @NonNull
  public final LinearLayout tripMainLayout;

  @NonNull
  public final CustomEventMapView mapView;

  @NonNull
  public final ShimmerFrameLayout shimmerTrip;

  @NonNull
  public final MyFontButton svBtnCancel;

  @NonNull
  public final TextView svTvAddress;

  @NonNull
  public final MyFontTextView tvMapDestinationAddress;

  @NonNull
  public final MyFontTextView tvMapPickupAddress;

  private TripBinding(@NonNull LinearLayout rootView, @NonNull CardView cardWhereTo,
      @NonNull FrameLayout flTrip, @NonNull AppCompatTextView ivSwipeNavigate,
      @NonNull ImageView ivTripDriverCar, @NonNull TripStatusBinding layoutClientDetail,
      @NonNull LinearLayout llDestinationLayout, @NonNull LinearLayout llMapAddress,
      @NonNull LinearLayout llPickupLayout, @NonNull LinearLayout tripMainLayout,
      @NonNull CustomEventMapView mapView, @NonNull ShimmerFrameLayout shimmerTrip,
      @NonNull MyFontButton svBtnCancel, @NonNull TextView svTvAddress,
      @NonNull MyFontTextView tvMapDestinationAddress, @NonNull MyFontTextView tvMapPickupAddress) {
    this.rootView = rootView;
    this.cardWhereTo = cardWhereTo;
    this.flTrip = flTrip;
    this.ivSwipeNavigate = ivSwipeNavigate;
    this.ivTripDriverCar = ivTripDriverCar;
    this.layoutClientDetail = layoutClientDetail;
    this.llDestinationLayout = llDestinationLayout;
    this.llMapAddress = llMapAddress;
    this.llPickupLayout = llPickupLayout;
    this.tripMainLayout = tripMainLayout;
    this.mapView = mapView;
    this.shimmerTrip = shimmerTrip;
    this.svBtnCancel = svBtnCancel;
    this.svTvAddress = svTvAddress;
    this.tvMapDestinationAddress = tvMapDestinationAddress;
    this.tvMapPickupAddress = tvMapPickupAddress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root itself; passing true would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardWhereTo;
      CardView cardWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (cardWhereTo == null) {
        break missingId;
      }

      id = R.id.flTrip;
      FrameLayout flTrip = ViewBindings.findChildViewById(rootView, id);
      if (flTrip == null) {
        break missingId;
      }

      id = R.id.ivSwipeNavigate;
      AppCompatTextView ivSwipeNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeNavigate == null) {
        break missingId;
      }

      id = R.id.ivTripDriverCar;
      ImageView ivTripDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDriverCar == null) {
        break missingId;
      }

      id = R.id.layoutClientDetail;
      // Checked as a plain View first, so a missing include is reported under this id before
      // TripStatusBinding.bind is given it.
      View layoutClientDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutClientDetail == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate and stop the remaining lookups.
      TripStatusBinding binding_layoutClientDetail = TripStatusBinding.bind(layoutClientDetail);

      id = R.id.llDestinationLayout;
      LinearLayout llDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationLayout == null) {
        break missingId;
      }

      id = R.id.llMapAddress;
      LinearLayout llMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMapAddress == null) {
        break missingId;
      }

      id = R.id.llPickupLayout;
      LinearLayout llPickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPickupLayout == null) {
        break missingId;
      }

      // The root is cast partway through, after the pickup layout lookup. A root that is not a
      // LinearLayout throws ClassCastException here, even if later children are also missing.
      LinearLayout tripMainLayout = (LinearLayout) rootView;

      id = R.id.mapView;
      // The map view is found like any other child; bind calls nothing on it.
      CustomEventMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shimmerTrip;
      ShimmerFrameLayout shimmerTrip = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrip == null) {
        break missingId;
      }

      id = R.id.svBtnCancel;
      MyFontButton svBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (svBtnCancel == null) {
        break missingId;
      }

      id = R.id.svTvAddress;
      TextView svTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (svTvAddress == null) {
        break missingId;
      }

      id = R.id.tvMapDestinationAddress;
      MyFontTextView tvMapDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvMapPickupAddress;
      MyFontTextView tvMapPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPickupAddress == null) {
        break missingId;
      }

      // tripMainLayout is passed twice: once as rootView for getRoot, and once as its own public
      // field.
      return new TripBinding(tripMainLayout, cardWhereTo, flTrip, ivSwipeNavigate, ivTripDriverCar,
          binding_layoutClientDetail, llDestinationLayout, llMapAddress, llPickupLayout,
          tripMainLayout, mapView, shimmerTrip, svBtnCancel, svTvAddress, tvMapDestinationAddress,
          tvMapPickupAddress);
    }
    // Reached only through a break. It names the id of the failed step, for example
    // layoutClientDetail if the include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
