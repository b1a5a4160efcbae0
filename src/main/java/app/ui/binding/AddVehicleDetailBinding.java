/*
 * Holds typed references to the views of the activity_add_vehicle_detail layout, so callers read
 * fields instead of searching the view tree. The inflate overloads build the layout without
 * attaching it by the inflater and pass its root to bind. bind checks each required id in a fixed
 * order. It either builds the binding through the private constructor or throws naming the first
 * id whose result was null. The root must be a LinearLayout, since bind casts it, and all fields
 * are final, so one binding always matches one inflated tree.
 */
package app.ui.binding;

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

public final class AddVehicleDetailBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton nextButton;

  @NonNull
  public final MyFontEdittextView plateNumberInput;

  @NonNull
  public final LinearLayout makeContainer;

  @NonNull
  public final LinearLayout modelContainer;

  @NonNull
  public final LinearLayout yearContainer;

  @NonNull
  public final LinearLayout vehicleDataContainer;

  @NonNull
  public final ScrollView vehicleDetailsScroll;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  @NonNull
  public final MyFontTextView makeLabel;

  @NonNull
  public final MyFontTextView modelLabel;

  /**
   * Only bind calls this, and only after every view has been found non-null, which keeps the
   * NonNull annotations true for all eleven public fields.
   */
  private AddVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton nextButton, @NonNull MyFontEdittextView plateNumberInput,
      @NonNull LinearLayout makeContainer, @NonNull LinearLayout modelContainer,
      @NonNull LinearLayout yearContainer, @NonNull LinearLayout vehicleDataContainer,
      @NonNull ScrollView vehicleDetailsScroll, @NonNull RecyclerView documentList,
      @NonNull AppCompatSpinner yearSpinner, @NonNull MyFontTextView makeLabel,
      @NonNull MyFontTextView modelLabel) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.plateNumberInput = plateNumberInput;
    this.makeContainer = makeContainer;
    this.modelContainer = modelContainer;
    this.yearContainer = yearContainer;
    this.vehicleDataContainer = vehicleDataContainer;
    this.vehicleDetailsScroll = vehicleDetailsScroll;
    this.documentList = documentList;
    this.yearSpinner = yearSpinner;
    this.makeLabel = makeLabel;
    this.modelLabel = modelLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout params from a
    // parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_add_vehicle_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose check
    // failed.
    int id;
    // Each step stores the id, passes the root and id to a4.a_2.a and breaks out when the result
    // is null; falling through to the return means all eleven views were present.
    missingId: {
      id = R.id.btnNext;
      MyFontButton nextButton = (MyFontButton) a4.a_2.a(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.etPlatNo;
      MyFontEdittextView plateNumberInput = (MyFontEdittextView) a4.a_2.a(rootView, id);
      if (plateNumberInput == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout makeContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (makeContainer == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout modelContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (modelContainer == null) {
        break missingId;
      }

      id = R.id.llSpinnerYear;
      LinearLayout yearContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.llVehicleData;
      LinearLayout vehicleDataContainer = (LinearLayout) a4.a_2.a(rootView, id);
      if (vehicleDataContainer == null) {
        break missingId;
      }

      id = R.id.llVehicleDetails;
      ScrollView vehicleDetailsScroll = (ScrollView) a4.a_2.a(rootView, id);
      if (vehicleDetailsScroll == null) {
        break missingId;
      }

      id = R.id.rcvObsaTra;
      RecyclerView documentList = (RecyclerView) a4.a_2.a(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner yearSpinner = (AppCompatSpinner) a4.a_2.a(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.tvMake;
      MyFontTextView makeLabel = (MyFontTextView) a4.a_2.a(rootView, id);
      if (makeLabel == null) {
        break missingId;
      }

      id = R.id.tvModel;
      MyFontTextView modelLabel = (MyFontTextView) a4.a_2.a(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      // The root itself is cast rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new AddVehicleDetailBinding((LinearLayout) rootView, nextButton, plateNumberInput,
          makeContainer, modelContainer, yearContainer, vehicleDataContainer, vehicleDetailsScroll,
          documentList, yearSpinner, makeLabel, modelLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name, so an absent btnNext, for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
