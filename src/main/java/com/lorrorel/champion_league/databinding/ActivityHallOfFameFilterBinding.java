/*
 * Wraps the views of the hall-of-fame filter layout in one object so screen code can reach each
 * child through a typed final field instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind, and both
 * paths end in bind. bind resolves every required child by id and only then builds the instance
 * through the constructor. A layout missing any listed id fails the whole bind with a
 * NullPointerException naming the first absent id, so a half-filled binding is never returned.
 * Instances hold plain view references and keep no other state.
 */
package com.lorrorel.champion_league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.champion_league.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 */
public final class ActivityHallOfFameFilterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
   * NestedScrollView, so a root of another class ends in a ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final View dvCity;

  @NonNull
  public final View dvCountry;

  @NonNull
  public final View dvVehicle;

  @NonNull
  public final EditText etCountryName;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabelCity;

  @NonNull
  public final TextView tvLabelCompetition;

  @NonNull
  public final TextView tvLabelCountry;

  @NonNull
  public final TextView tvLabelVehicle;

  /**
   * Stores each view as given, without checks. bind is the path that guarantees every argument was
   * found, so a direct caller must supply non-null views itself.
   */
  public ActivityHallOfFameFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull View dvCity, @NonNull View dvCountry,
      @NonNull View dvVehicle, @NonNull EditText etCountryName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivCountryFlag,
      @NonNull AppCompatImageView ivDropDown, @NonNull LinearLayout llCountry,
      @NonNull RecyclerView rcvCity, @NonNull RecyclerView rcvCompetition,
      @NonNull RecyclerView rcvVehicle, @NonNull Toolbar toolbar, @NonNull TextView tvLabelCity,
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallOfFameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller places getRoot() itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallOfFameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the view passed
    // to bind is the layout's own root rather than the parent. A non-null parent still supplies
    // layout params during inflation. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hall_of_fame_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHallOfFameFilterBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup fails and the block is left, it still
    // holds the id that was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the error code below, while full success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btnApplyFilter;
      // Lookups run in field order and stop at the first null. For example, if btnApplyFilter is
      // found but dvCity is absent, the break leaves id equal to R.id.dvCity and the later lookups
      // are skipped.
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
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
      EditText etCountryName = ViewBindings.findChildViewById(rootView, id);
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityHallOfFameFilterBinding((NestedScrollView) rootView, btnApplyFilter,
          dvCity, dvCountry, dvVehicle, etCountryName, guidelineEnd, guidelineStart, ivCountryFlag,
          ivDropDown, llCountry, rcvCity, rcvCompetition, rcvVehicle, toolbar, tvLabelCity,
          tvLabelCompetition, tvLabelCountry, tvLabelVehicle);
    }
    // getResourceName turns the numeric id into the package:type/entry form. A missing dvCity
    // therefore gives a message ending in id/dvCity rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
