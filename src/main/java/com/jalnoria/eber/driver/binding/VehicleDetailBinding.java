/*
 * Binds the views of the vehicle detail form: plate number entry, make, model and year pickers, a
 * list and a next button. The class works the same way as the other bindings here. Inflating leads
 * into bind, which finds all eleven children by id under a LinearLayout root. bind returns a fully
 * filled object only when every view is present, and throws otherwise.
 */
package com.jalnoria.eber.driver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class VehicleDetailBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot. It is separate from
   * llVehicleData and the other LinearLayout fields, which are children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnNext;

  @NonNull
  public final MyFontEdittextView etPlatNo;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llSpinnerYear;

  @NonNull
  public final LinearLayout llVehicleData;

  /**
   * Despite its prefix, this field holds a ScrollView, and bind looks it up with that type.
   */
  @NonNull
  public final ScrollView llVehicleDetails;

  /**
   * Only the reference is held here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rcvObsaTra;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final MyFontTextView tvMake;

  @NonNull
  public final MyFontTextView tvModel;

  /**
   * Private, so instances come only from bind, with all views already checked to be non-null.
   */
  private VehicleDetailBinding(@NonNull LinearLayout rootView, @NonNull MyFontButton btnNext,
      @NonNull MyFontEdittextView etPlatNo, @NonNull LinearLayout llMake,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llSpinnerYear,
      @NonNull LinearLayout llVehicleData, @NonNull ScrollView llVehicleDetails,
      @NonNull RecyclerView rcvObsaTra, @NonNull AppCompatSpinner spinnerYear,
      @NonNull MyFontTextView tvMake, @NonNull MyFontTextView tvModel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPlatNo = etPlatNo;
    this.llMake = llMake;
    this.llModel = llModel;
    this.llSpinnerYear = llSpinnerYear;
    this.llVehicleData = llVehicleData;
    this.llVehicleDetails = llVehicleDetails;
    this.rcvObsaTra = rcvObsaTra;
    this.spinnerYear = spinnerYear;
    this.tvMake = tvMake;
    this.tvModel = tvModel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. When attachToParent is true, the root is added
   * with addView instead, which throws if parent is null.
   */
  @NonNull
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup in the labeled block stores its id first, then breaks out on a null result. This
   * means the code after the block knows which view was absent.
   */
  @NonNull
  public static VehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      MyFontButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPlatNo;
      MyFontEdittextView etPlatNo = rootView.findViewById(id);
      if (etPlatNo == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout llMake = rootView.findViewById(id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = rootView.findViewById(id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llSpinnerYear;
      LinearLayout llSpinnerYear = rootView.findViewById(id);
      if (llSpinnerYear == null) {
        break missingId;
      }

      id = R.id.llVehicleData;
      LinearLayout llVehicleData = rootView.findViewById(id);
      if (llVehicleData == null) {
        break missingId;
      }

      id = R.id.llVehicleDetails;
      // findViewById infers the expected type from this variable. If the view with this id is not
      // a ScrollView, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      ScrollView llVehicleDetails = rootView.findViewById(id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      id = R.id.rcvObsaTra;
      RecyclerView rcvObsaTra = rootView.findViewById(id);
      if (rcvObsaTra == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tvMake;
      MyFontTextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvModel;
      MyFontTextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. It runs only after all eleven lookups have succeeded.
      return new VehicleDetailBinding((LinearLayout) rootView, btnNext, etPlatNo, llMake, llModel,
          llSpinnerYear, llVehicleData, llVehicleDetails, rcvObsaTra, spinnerYear, tvMake,
          tvModel);
    }
    // Resolves the last id tried into a readable resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
