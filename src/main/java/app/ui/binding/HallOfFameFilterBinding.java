/*
 * Gives typed access to the views of the hall-of-fame filter layout, which is rooted in a
 * NestedScrollView. Either inflate overload builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order, turns the included toolbar into its own ToolbarBinding2, and
 * throws on the first view that is missing. The resulting holder never changes after construction,
 * and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is assigned once
 * there and is final afterwards.
 */
public final class HallOfFameFilterBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnApplyFilter;

  /**
   * dvCity, dvCountry and dvVehicle are bound as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View dvCity;

  @NonNull
  public final View dvCountry;

  @NonNull
  public final View dvVehicle;

  @NonNull
  public final MyFontEdittextView etCountryName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final RecyclerView rcvCity;

  @NonNull
  public final RecyclerView rcvCompetition;

  @NonNull
  public final RecyclerView rcvVehicle;

  /**
   * This is a nested binding, not a view: the included toolbar layout's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView tvLabelCity;

  @NonNull
  public final TextView tvLabelCompetition;

  @NonNull
  public final TextView tvLabelCountry;

  @NonNull
  public final TextView tvLabelVehicle;

  private HallOfFameFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnApplyFilter, @NonNull View dvCity, @NonNull View dvCountry,
      @NonNull View dvVehicle, @NonNull MyFontEdittextView etCountryName,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivCountryFlag, @NonNull AppCompatImageView ivDropDown,
      @NonNull LinearLayout llCountry, @NonNull RecyclerView rcvCity,
      @NonNull RecyclerView rcvCompetition, @NonNull RecyclerView rcvVehicle,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView tvLabelCity,
      @NonNull TextView tvLabelCompetition, @NonNull TextView tvLabelCountry,
      @NonNull TextView tvLabelVehicle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.dvCity = dvCity;
    this.dvCountry = dvCountry;
    this.dvVehicle = dvVehicle;
    this.etCountryName = etCountryName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropDown = ivDropDown;
    this.llCountry = llCountry;
    this.rcvCity = rcvCity;
    this.rcvCompetition = rcvCompetition;
    this.rcvVehicle = rcvVehicle;
    this.toolbar = toolbar;
    this.tvLabelCity = tvLabelCity;
    this.tvLabelCompetition = tvLabelCompetition;
    this.tvLabelCountry = tvLabelCountry;
    this.tvLabelVehicle = tvLabelVehicle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so bind receives the inflated
    // root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_hall_of_fame_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after the block.
    // Because id always holds the id being searched, the message names the view that was missing.
    missingId: {
      id = R.id.btnApplyFilter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.dvCity;
      View dvCity = ViewBindings.findChildViewById(rootView, id);
      if (dvCity == null) {
        break missingId;
      }

      id = R.id.dvCountry;
      View dvCountry = ViewBindings.findChildViewById(rootView, id);
      if (dvCountry == null) {
        break missingId;
      }

      id = R.id.dvVehicle;
      View dvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dvVehicle == null) {
        break missingId;
      }

      id = R.id.etCountryName;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id throws ClassCastException.
      MyFontEdittextView etCountryName = ViewBindings.findChildViewById(rootView, id);
      if (etCountryName == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.rcvCity;
      RecyclerView rcvCity = ViewBindings.findChildViewById(rootView, id);
      if (rcvCity == null) {
        break missingId;
      }

      id = R.id.rcvCompetition;
      RecyclerView rcvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompetition == null) {
        break missingId;
      }

      id = R.id.rcvVehicle;
      RecyclerView rcvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first checked as a plain View, so a missing include is reported under this
      // id. Only after that is it converted to its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding2.bind propagates unchanged, and the label lookups after
      // it do not run.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tvLabelCity;
      TextView tvLabelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCity == null) {
        break missingId;
      }

      id = R.id.tvLabelCompetition;
      TextView tvLabelCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompetition == null) {
        break missingId;
      }

      id = R.id.tvLabelCountry;
      TextView tvLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }

      id = R.id.tvLabelVehicle;
      TextView tvLabelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVehicle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new HallOfFameFilterBinding((NestedScrollView) rootView, btnApplyFilter, dvCity,
          dvCountry, dvVehicle, etCountryName, guidelineEnd, guidelineStart, ivCountryFlag,
          ivDropDown, llCountry, rcvCity, rcvCompetition, rcvVehicle, binding_toolbar, tvLabelCity,
          tvLabelCompetition, tvLabelCountry, tvLabelVehicle);
    }
    // Reached only through a break. It converts the id left by the failed step into its resource
    // name and throws a NullPointerException with that name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
