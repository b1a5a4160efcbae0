/*
 * Binds the item_service_type layout: a root ConstraintLayout with an image view, a checkbox and a
 * TextView. inflate builds the tree and passes it to bind. bind finds the three children in order
 * and throws naming the first one that is missing; it casts the root only once every child has
 * been found.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  /**
   * The view with this id must be an AppCompatCheckBox or a subclass of it, because the generic
   * lookup result is cast on assignment.
   */
  @NonNull
  public final AppCompatCheckBox rbSelectedService;

  @NonNull
  public final TextView tvServiceName;

  public ItemServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVehicleType,
      @NonNull AppCompatCheckBox rbSelectedService, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivVehicleType = ivVehicleType;
    this.rbSelectedService = rbSelectedService;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the item root is returned, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. If
    // both rbSelectedService and tvServiceName are absent, the message names rbSelectedService.
    missingId: {
      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.rbSelectedService;
      AppCompatCheckBox rbSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedService == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root cast happens only here, after all three children were found, so a root of the
      // wrong type surfaces as a ClassCastException only after the lookups have succeeded.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, ivVehicleType,
          rbSelectedService, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
