/*
 * Keeps typed references to the views of one item_courier_delivery_status layout: a
 * ConstraintLayout root, a TextView, an ImageView and a ShimmerShapeView from the core components
 * package. The inflate methods create the root and route it through bind, which requires all three
 * children and throws a NullPointerException naming the first absent id. The fields are final and
 * set once by the constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.lorrorel.provider.databinding;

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

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.provider.R;

public final class ItemCourierDeliveryStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ShimmerShapeView viewConnect;

  public ItemCourierDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView ivPin,
      @NonNull ShimmerShapeView viewConnect) {
    this.rootView = rootView;
    this.count = count;
    this.ivPin = ivPin;
    this.viewConnect = viewConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides LayoutParams. Attaching is done separately
    // by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courier_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Lookups run count, then ivPin, then viewConnect. If count is found and ivPin is absent, id
    // is R.id.ivPin at the break, and the message names that resource even if viewConnect is also
    // absent.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.viewConnect;
      ShimmerShapeView viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new ItemCourierDeliveryStatusBinding((ConstraintLayout) rootView, count, ivPin,
          viewConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
