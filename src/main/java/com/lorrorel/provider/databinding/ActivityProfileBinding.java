/*
 * Wraps the profile screen's layout, a CoordinatorLayout root with 41 required child views, in one
 * object whose public fields hold direct references to those views. Use inflate to build the
 * hierarchy and bind it in one step, or bind to wrap a hierarchy that already exists. Both routes
 * end in bind, which looks up every field's id under the root before calling the constructor, so a
 * returned binding has all fields set. If any id is missing, no binding is returned and an
 * exception names the first missing id.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.provider.R;

/**
 * Holds view references only, with no listeners or other state, so it costs nothing beyond the
 * views themselves and stays valid for as long as the hierarchy it was bound to.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it. It is the same object
   * as clMain, because bind fills both from the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFirstName;

  @NonNull
  public final ConstraintLayout clHomeAddress;

  @NonNull
  public final ConstraintLayout clLastName;

  /**
   * Not found by an id lookup in bind but cast from the root, so it is identical to rootView;
   * changing one's state changes the other.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The five EditText fields are the profile inputs; their text lives in the views, so values read
   * from them reflect whatever the user last typed.
   */
  @NonNull
  public final EditText etProfileAddress;

  @NonNull
  public final EditText etProfileContactNumber;

  @NonNull
  public final EditText etProfileEmail;

  @NonNull
  public final EditText etProfileFirstName;

  @NonNull
  public final EditText etProfileLastName;

  /**
   * Guidelines are bound like any other view because ConstraintLayout guidelines are View
   * subclasses with ids, even though they never draw anything.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivFirstName;

  @NonNull
  public final AppCompatImageView ivGowinStatus;

  @NonNull
  public final AppCompatImageView ivLastName;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final LinearLayout llGowinStatus;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvCountryLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvGowinStatus;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvProfileCountry;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRegistrationDate;

  public ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnEditProfile, @NonNull Button btnUpdate,
      @NonNull ConstraintLayout clCountry, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clFirstName,
      @NonNull ConstraintLayout clHomeAddress, @NonNull ConstraintLayout clLastName,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clTop, @NonNull EditText etProfileAddress,
      @NonNull EditText etProfileContactNumber, @NonNull EditText etProfileEmail,
      @NonNull EditText etProfileFirstName, @NonNull EditText etProfileLastName,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivCountry,
      @NonNull ImageView ivCountryFlag, @NonNull AppCompatImageView ivEmail,
      @NonNull AppCompatImageView ivFirstName, @NonNull AppCompatImageView ivGowinStatus,
      @NonNull AppCompatImageView ivLastName, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivProductImage, @NonNull ShapeableImageView ivProfileImage,
      @NonNull LinearLayout llGowinStatus, @NonNull NestedScrollView nsView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddressLabel, @NonNull TextView tvCountryLabel,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvFirstNameLabel,
      @NonNull TextView tvGowinStatus, @NonNull TextView tvLastNameLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvProfileCountry,
      @NonNull TextView tvProfileName, @NonNull TextView tvRegistrationDate) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnUpdate = btnUpdate;
    this.clCountry = clCountry;
    this.clData = clData;
    this.clEmail = clEmail;
    this.clFirstName = clFirstName;
    this.clHomeAddress = clHomeAddress;
    this.clLastName = clLastName;
    this.clMain = clMain;
    this.clPhone = clPhone;
    this.clTop = clTop;
    this.etProfileAddress = etProfileAddress;
    this.etProfileContactNumber = etProfileContactNumber;
    this.etProfileEmail = etProfileEmail;
    this.etProfileFirstName = etProfileFirstName;
    this.etProfileLastName = etProfileLastName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddress = ivAddress;
    this.ivCountry = ivCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivGowinStatus = ivGowinStatus;
    this.ivLastName = ivLastName;
    this.ivPhone = ivPhone;
    this.ivProductImage = ivProductImage;
    this.ivProfileImage = ivProfileImage;
    this.llGowinStatus = llGowinStatus;
    this.nsView = nsView;
    this.toolbar = toolbar;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCountryLabel = tvCountryLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvGowinStatus = tvGowinStatus;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvProfileCountry = tvProfileCountry;
    this.tvProfileName = tvProfileName;
    this.tvRegistrationDate = tvRegistrationDate;
  }

  /**
   * The return type narrows ViewBinding's View to CoordinatorLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build layout params from and the root's
   * layout_* attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent; parent, if given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so if bind throws here the inflated root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Looks up 40 ids under rootView in a fixed order, then casts rootView itself for the remaining
   * two fields. For example, if both ivEmail and tvPhoneLabel are absent, the 21st lookup,
   * ivEmail, breaks out first, so the message names ivEmail and tvPhoneLabel is never searched.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Code after a break skips the return and runs the error path below; id still holds the id of
    // the lookup that failed, since each step sets id before searching.
    missingId: {
      id = R.id.btnEditProfile;
      // The lookup searches the children of rootView and their descendants but never matches
      // rootView itself; the result is assigned to the declared type, so a view of another class
      // under this id fails with ClassCastException rather than a missing-view error.
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clFirstName;
      ConstraintLayout clFirstName = ViewBindings.findChildViewById(rootView, id);
      if (clFirstName == null) {
        break missingId;
      }

      id = R.id.clHomeAddress;
      ConstraintLayout clHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (clHomeAddress == null) {
        break missingId;
      }

      id = R.id.clLastName;
      ConstraintLayout clLastName = ViewBindings.findChildViewById(rootView, id);
      if (clLastName == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because the child search never matches the
      // root; a root that is not a CoordinatorLayout throws ClassCastException here, after the
      // eight lookups above have succeeded.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etProfileAddress;
      EditText etProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (etProfileAddress == null) {
        break missingId;
      }

      id = R.id.etProfileContactNumber;
      EditText etProfileContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProfileContactNumber == null) {
        break missingId;
      }

      id = R.id.etProfileEmail;
      EditText etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.etProfileFirstName;
      EditText etProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileFirstName == null) {
        break missingId;
      }

      id = R.id.etProfileLastName;
      EditText etProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileLastName == null) {
        break missingId;
      }

      // Guidelines are found by the same child search; moving one out of the hierarchy under
      // rootView makes bind fail with its id.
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

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      AppCompatImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivGowinStatus;
      AppCompatImageView ivGowinStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGowinStatus == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      AppCompatImageView ivLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // Typed as the Material ShapeableImageView, so the layout must use that class or a subclass
      // for this id, or the assignment fails with ClassCastException.
      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llGowinStatus;
      LinearLayout llGowinStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGowinStatus == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout element
      // must match this class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCountryLabel;
      TextView tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstNameLabel;
      TextView tvFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.tvGowinStatus;
      TextView tvGowinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinStatus == null) {
        break missingId;
      }

      id = R.id.tvLastNameLabel;
      TextView tvLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvProfileCountry;
      TextView tvProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCountry == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters one for one; neighbours of the
      // same type, such as the ten TextView labels, would compile if swapped and silently bind the
      // wrong views.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, btnEditProfile, btnUpdate,
          clCountry, clData, clEmail, clFirstName, clHomeAddress, clLastName, clMain, clPhone, clTop,
          etProfileAddress, etProfileContactNumber, etProfileEmail, etProfileFirstName,
          etProfileLastName, guidelineEnd, guidelineStart, ivAddress, ivCountry, ivCountryFlag,
          ivEmail, ivFirstName, ivGowinStatus, ivLastName, ivPhone, ivProductImage, ivProfileImage,
          llGowinStatus, nsView, toolbar, tvAddressLabel, tvCountryLabel, tvEmailLabel,
          tvFirstNameLabel, tvGowinStatus, tvLastNameLabel, tvPhoneLabel, tvProfileCountry,
          tvProfileName, tvRegistrationDate);
    }
    // The id is turned into its full resource name for the message, in the form package:id/entry,
    // for example "com.lorrorel.provider:id/tvRegistrationDate".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked and not declared, so callers of bind and inflate get no
    // compile-time warning that a layout mismatch ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
