/*
 * Collects the views of the item_service_type layout into one object: an image, a CheckBox and a
 * text view inside a ConstraintLayout root. Only the three-argument inflate exists, and it ends in
 * bind. bind resolves the three child ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemServiceTypeBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView vehicleTypeImage;

  public final CheckBox serviceCheckBox;

  public final MyFontTextView serviceNameText;

  private ItemServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vehicleTypeImage, @NonNull CheckBox serviceCheckBox,
      @NonNull MyFontTextView serviceNameText) {
    this.rootView = rootView;
    this.vehicleTypeImage = vehicleTypeImage;
    this.serviceCheckBox = serviceCheckBox;
    this.serviceNameText = serviceNameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, but attaching is left to the
    // check below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivVehicleType;
      AppCompatImageView vehicleTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeImage == null) {
        break missingId;
      }

      id = R.id.rbSelectedService;
      // The field is typed CheckBox, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      CheckBox serviceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckBox == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      MyFontTextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a non-ConstraintLayout root fails only here.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, vehicleTypeImage,
          serviceCheckBox, serviceNameText);
    }
    // id keeps the first absent view. With ivVehicleType and tvServiceName both missing, only
    // ivVehicleType is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
