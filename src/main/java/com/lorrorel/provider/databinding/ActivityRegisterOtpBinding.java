/*
 * Binds the activity_register_otp layout to typed fields for its pin entry view, toolbar, two
 * buttons and two text views. inflate creates the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind checks every required child in a fixed order and builds the binding
 * from them. The binding only holds references to that one inflated tree, so it describes those
 * exact views and no later re-inflation.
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

public final class ActivityRegisterOtpBinding implements ViewBinding {
  /**
   * Same object as llMain, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComplaint;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final PinView pvOtpView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHavingTrouble;

  @NonNull
  public final TextView tvResendPin;

  public ActivityRegisterOtpBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params and the
    // tree is left unattached. The caller attaches it, for example by passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOtpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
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

      // The root carries the llMain ID, so it is taken directly instead of searched for. A
      // non-LinearLayout root throws ClassCastException once btnComplaint and btnNext have been
      // found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pvOtpView;
      // The lookup only checks that a view with this ID exists. Assigning it to PinView casts it,
      // so a different view type under this ID fails with ClassCastException instead of the
      // missing-view error.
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

      return new ActivityRegisterOtpBinding((LinearLayout) rootView, btnComplaint, btnNext, llMain,
          pvOtpView, toolbar, tvHavingTrouble, tvResendPin);
    }
    // Reached only through a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
