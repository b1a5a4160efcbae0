/*
 * Binds the activity_forgot_password_otp layout to typed fields. inflate builds the view tree and
 * may add it to a parent, then bind looks up two buttons, the PinView, the toolbar and two text
 * views under the root in a fixed order. Each lookup that returns null jumps to a single exit that
 * throws with that view's id. Otherwise the constructor stores the references, with the root
 * doubling as llMain.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.pinView.PinView;
import com.lorrorel.provider.R;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComplaint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The PinView found under the id pvOtpView; the binding only holds the reference and configures
   * nothing on it.
   */
  @NonNull
  public final PinView pvOtpView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHavingTrouble;

  @NonNull
  public final TextView tvResendPin;

  /**
   * When called from bind, rootView and llMain receive the same LinearLayout.
   */
  public ActivityForgotPasswordOtpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComplaint, @NonNull MaterialButton btnNext,
      @NonNull LinearLayout llMain, @NonNull PinView pvOtpView, @NonNull Toolbar toolbar,
      @NonNull TextView tvHavingTrouble, @NonNull TextView tvResendPin) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnNext = btnNext;
    this.llMain = llMain;
    this.pvOtpView = pvOtpView;
    this.toolbar = toolbar;
    this.tvHavingTrouble = tvHavingTrouble;
    this.tvResendPin = tvResendPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnComplaint;
      MaterialButton btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // llMain is the root cast to LinearLayout, not a looked-up child; a root of another type
      // throws ClassCastException after both buttons have been found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pvOtpView;
      // The typed local casts the found view, so a view with this id that is not a PinView throws
      // ClassCastException instead of being reported as missing.
      PinView pvOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pvOtpView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHavingTrouble;
      TextView tvHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvHavingTrouble == null) {
        break missingId;
      }

      id = R.id.tvResendPin;
      TextView tvResendPin = ViewBindings.findChildViewById(rootView, id);
      if (tvResendPin == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views, so every constructor argument is
      // set.
      return new ActivityForgotPasswordOtpBinding((LinearLayout) rootView, btnComplaint, btnNext,
          llMain, pvOtpView, toolbar, tvHavingTrouble, tvResendPin);
    }
    // A NullPointerException is thrown instead of returning a partial binding, so no field is ever
    // null. The message reads like "Missing required view with ID:
    // com.lorrorel.provider:id/pvOtpView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
