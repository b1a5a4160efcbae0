/*
 * Binds the activity_register layout to typed fields for its name inputs, gender spinner, city and
 * terms text views, terms checkbox, toolbar and done button. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by ID in a fixed order and passes them to
 * the constructor. The object only holds references and keeps no other state. If any child is
 * missing, binding stops with a NullPointerException that names that ID, so a layout edit that
 * drops or renames an ID fails at inflation rather than at first use.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.provider.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object as llMain, because the root view itself carries the llMain ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterDone;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Spinner selectGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvTerms;

  public ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRegisterDone, @NonNull CheckBox cbTerms,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull LinearLayout llMain,
      @NonNull Spinner selectGender, @NonNull Toolbar toolbar, @NonNull TextView tvSelectCity,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnRegisterDone = btnRegisterDone;
    this.cbTerms = cbTerms;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llMain = llMain;
    this.selectGender = selectGender;
    this.toolbar = toolbar;
    this.tvSelectCity = tvSelectCity;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still gets the parent so the root's layout
    // attributes become layout params for that parent. Attaching is then done by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.btnRegisterDone;
      MaterialButton btnRegisterDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDone == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // llMain is not searched for, because it is the root itself and findChildViewById only looks
      // beneath the root. A root that is not a LinearLayout throws ClassCastException here, but
      // only after the four lookups above have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.selectGender;
      Spinner selectGender = ViewBindings.findChildViewById(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegisterDone, cbTerms,
          etFirstName, etLastName, llMain, selectGender, toolbar, tvSelectCity, tvTerms);
    }
    // Only the first missing ID in lookup order is reported, even when several are absent.
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
