/*
 * Binds layout_trip_addresses, a LinearLayout root, into one binding that nests a
 * LayoutAddressViewWithoutPinBinding per section. bind finds each included root by ID and passes
 * it to that class's own bind, destination first, then pickup. The constructor and rootView are
 * private, so the binding can only be built through bind or inflate, and the root is reached
 * through getRoot.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

/** Binding of layout_trip_addresses: the pick-up and the arrival address, each an included address view. */
public final class LayoutTripAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddressViewWithoutPinBinding llDestinationAddress;

  @NonNull
  public final LayoutAddressViewWithoutPinBinding llPickupAddress;

  private LayoutTripAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddressViewWithoutPinBinding llDestinationAddress,
      @NonNull LayoutAddressViewWithoutPinBinding llPickupAddress) {
    this.rootView = rootView;
    this.llDestinationAddress = llDestinationAddress;
    this.llPickupAddress = llPickupAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_trip_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDestinationAddress;
      View llDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationAddress == null) {
        break missingId;
      }
      // The included view found above is bound in turn, so its own children are resolved before
      // the pickup section is looked up.
      LayoutAddressViewWithoutPinBinding binding_llDestinationAddress =
          LayoutAddressViewWithoutPinBinding.bind(llDestinationAddress);

      id = R.id.llPickupAddress;
      View llPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddress == null) {
        break missingId;
      }
      LayoutAddressViewWithoutPinBinding binding_llPickupAddress =
          LayoutAddressViewWithoutPinBinding.bind(llPickupAddress);

      // The cast needs the root to be a LinearLayout.
      return new LayoutTripAddressesBinding((LinearLayout) rootView, binding_llDestinationAddress,
          binding_llPickupAddress);
    }
    // id still holds the ID whose lookup failed, for example llPickupAddress when only the
    // destination section exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
