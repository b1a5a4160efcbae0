/*
 * Binds the address layout, whose root ConstraintLayout also serves as clAddress, together with
 * three text views looked up by id. Inflating goes through the same path as the other bindings:
 * the layout is inflated detached, optionally added to the parent, then passed to bind. bind takes
 * the root first and then checks the three children in order, throwing on the first one it does
 * not find.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class LayoutAddressViewWithoutPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor takes the text views first and the two layouts last, which is not the field
   * order, so pass arguments by position with care. bind passes the same root for both layouts, so
   * rootView and clAddress are one object.
   */
  public LayoutAddressViewWithoutPinBinding(@NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvTime,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddress) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_address_view_without_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // clAddress is the root view itself, taken by cast rather than by lookup. A root that is not
      // a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutAddressViewWithoutPinBinding(tvAddress, tvAddressLabel, tvTime,
          clAddress, clAddress);
    }
    // Reached only through a break, so id is the first child not found. For example, if tvAddress
    // and tvAddressLabel exist but tvTime does not, the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
