/*
 * Binds dialog_add_vehicle_thank_you, a RelativeLayout root with a MaterialButton btnLogout and a
 * TextView tvMessage. inflate builds the tree, attaches it to parent only when asked, and calls
 * bind. bind finds btnLogout, then tvMessage, and throws a NullPointerException naming whichever
 * id is absent first.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class DialogAddVehicleThankYouBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only a reference to the button is kept; no listener is set in this class, so click handling
   * belongs to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final TextView tvMessage;

  public DialogAddVehicleThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent so the returned root is the RelativeLayout that bind later
    // casts. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_vehicle_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new DialogAddVehicleThankYouBinding((RelativeLayout) rootView, btnLogout, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
