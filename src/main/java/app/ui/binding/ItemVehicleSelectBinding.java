/*
 * Holds typed references to the views of a vehicle-selection row whose root is a ConstraintLayout.
 * The only factory is bind, so callers must inflate the layout themselves and pass in the root
 * view. bind resolves five required children in a fixed nested order, and the first null result
 * stops the chain and throws with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemVehicleSelectBinding {
  public final ConstraintLayout rootContent;

  public final AppCompatImageView detailsIcon;

  public final RadioButton selectVehicleRadio;

  public final MyFontTextView acceptServiceText;

  public final MyFontTextView vehicleNameText;

  public final RecyclerView linkedServicesList;

  /**
   * bind passes the same root object here and to rootContent; the class exposes no getRoot, so
   * callers reach the root through rootContent.
   */
  private final ConstraintLayout rootLayout;

  private ItemVehicleSelectBinding(ConstraintLayout rootLayout, ConstraintLayout rootContent,
      AppCompatImageView detailsIcon, RadioButton selectVehicleRadio,
      RecyclerView linkedServicesList, MyFontTextView acceptServiceText,
      MyFontTextView vehicleNameText) {
    this.rootLayout = rootLayout;
    this.rootContent = rootContent;
    this.detailsIcon = detailsIcon;
    this.selectVehicleRadio = selectVehicleRadio;
    this.acceptServiceText = acceptServiceText;
    this.vehicleNameText = vehicleNameText;
    this.linkedServicesList = linkedServicesList;
  }

  /**
   * The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
   * before any child lookup runs.
   */
  public static ItemVehicleSelectBinding bind(View view) {
    int viewId;
    final ConstraintLayout rootContent = (ConstraintLayout) view;
    viewId = R.ViewIds.ivDetails;
    final AppCompatImageView ivDetails = (AppCompatImageView) a4.a_2.a(view, viewId);
    if(ivDetails != null) {
      viewId = R.ViewIds.rbSelectVehicle;
      final RadioButton rbSelectVehicle = (RadioButton) a4.a_2.a(view, viewId);
      if(rbSelectVehicle != null) {
        viewId = R.ViewIds.rcvLinkedServices;
        final RecyclerView rcvLinkedServices = (RecyclerView) a4.a_2.a(view, viewId);
        if(rcvLinkedServices != null) {
          viewId = R.ViewIds.tvAcceptService;
          final MyFontTextView tvAcceptService = (MyFontTextView) a4.a_2.a(view, viewId);
          if(tvAcceptService != null) {
            viewId = R.ViewIds.tvVehicleName;
            final MyFontTextView tvVehicleName = (MyFontTextView) a4.a_2.a(view, viewId);
            if(tvVehicleName != null) {
              // The arguments follow the constructor's order, not the field order. RecyclerView
              // comes before the two text views, and tvAcceptService and tvVehicleName share a
              // type, so swapping them would compile and cross the fields.
              return new ItemVehicleSelectBinding(rootContent, rootContent, ivDetails, rbSelectVehicle, rcvLinkedServices, tvAcceptService, tvVehicleName);
            }
          }
        }
      }
    }
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
