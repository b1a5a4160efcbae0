/*
 * Binds the activity_register_otp layout: a PinView, next and complaint buttons, and resend-pin
 * and having-trouble texts under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind checks every child in turn and throws on the first one missing. One root
 * object serves as both root and layoutRoot, so getRoot() and the layoutRoot field are
 * interchangeable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.PinView;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class ActivityRegisterOtpBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyFontButtonBold btnComplaint;

  @NonNull
  public final MyFontButton btnNext;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final PinView pvOtpView;

  @NonNull
  public final MyFontTextView tvHavingTrouble;

  @NonNull
  public final MyFontTextView tvResendPin;

  /**
   * Private; called only from bind, which passes the same view as rootView and layoutRoot.
   */
  private ActivityRegisterOtpBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButtonBold btnComplaint, @NonNull MyFontButton btnNext,
      @NonNull LinearLayout layoutRoot, @NonNull PinView pvOtpView,
      @NonNull MyFontTextView tvHavingTrouble, @NonNull MyFontTextView tvResendPin) {
    this.root = rootView;
    this.btnComplaint = btnComplaint;
    this.btnNext = btnNext;
    this.layoutRoot = layoutRoot;
    this.pvOtpView = pvOtpView;
    this.tvHavingTrouble = tvHavingTrouble;
    this.tvResendPin = tvResendPin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root the layout's own root view for bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOtpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run btnComplaint, btnNext, pvOtpView, tvHavingTrouble, tvResendPin, and id always
    // holds the last one tried.
    missingId: {
      id = R.id.btnComplaint;
      MyFontButtonBold btnComplaint = (MyFontButtonBold) ViewLookup.findChildView(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MyFontButton btnNext = (MyFontButton) ViewLookup.findChildView(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after both buttons were found but before pvOtpView is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.pvOtpView;
      PinView pvOtpView = (PinView) ViewLookup.findChildView(rootView, id);
      if (pvOtpView == null) {
        break missingId;
      }

      id = R.id.tvHavingTrouble;
      MyFontTextView tvHavingTrouble = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvHavingTrouble == null) {
        break missingId;
      }

      id = R.id.tvResendPin;
      MyFontTextView tvResendPin = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvResendPin == null) {
        break missingId;
      }

      // Passing layoutRoot for both root arguments makes getRoot() and the layoutRoot field the
      // same object.
      return new ActivityRegisterOtpBinding(layoutRoot, btnComplaint, btnNext,
          layoutRoot, pvOtpView, tvHavingTrouble, tvResendPin);
    }
    // For instance, a missing tvResendPin leaves id at R.id.tvResendPin, so the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
