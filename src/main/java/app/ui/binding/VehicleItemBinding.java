/*
 * Holds typed references to the views of the item_vehicle_list layout: a ConstraintLayout root
 * with a selection radio button and a vehicle name label. clMain is the root itself, so bind
 * checks only two ids, in a fixed order. It throws a NullPointerException naming the first for
 * which a_2.a returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import a4.a_2;

public final class VehicleItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the root is not found by lookup.
   */
  public final ConstraintLayout clMain;

  public final RadioButton rbSelectVehicle;

  public final MyFontTextView tvVehicleName;

  private VehicleItemBinding(ConstraintLayout rootView, ConstraintLayout clMain,
      RadioButton rbSelectVehicle, MyFontTextView tvVehicleName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rbSelectVehicle = rbSelectVehicle;
    this.tvVehicleName = tvVehicleName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params with attachToRoot false; it must be non-null when attachToParent
   * is true.
   */
  public static VehicleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VehicleItemBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Cast before any lookup and never null-checked, so a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.rbSelectVehicle;
      RadioButton rbSelectVehicle = (RadioButton) a_2.a(rootView, id);
      if (rbSelectVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      MyFontTextView tvVehicleName = (MyFontTextView) a_2.a(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new VehicleItemBinding((ConstraintLayout) rootView, clMain, rbSelectVehicle,
          tvVehicleName);
    }
    // Gives the missing view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
