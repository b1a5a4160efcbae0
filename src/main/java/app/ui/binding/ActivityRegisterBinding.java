/*
 * Binds the activity_register layout: first and last name inputs, a gender Spinner, a city text, a
 * terms CheckBox with its text, and a done button, all under a LinearLayout root. inflate builds
 * the view tree and passes it to bind. bind looks up each child in a fixed order and builds the
 * holder only when all seven lookups succeed; otherwise it throws and names the first missing ID.
 * layoutRoot and getRoot return the same object, the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class ActivityRegisterBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyFontButton btnRegisterDone;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final MyFontEdittextView etFirstName;

  @NonNull
  public final MyFontEdittextView etLastName;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Spinner selectGender;

  @NonNull
  public final MyFontTextViewMedium tvSelectCity;

  @NonNull
  public final MyFontTextView tvTerms;

  /**
   * Takes rootView and layoutRoot separately, although bind passes the same view for both.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnRegisterDone, @NonNull CheckBox cbTerms,
      @NonNull MyFontEdittextView etFirstName, @NonNull MyFontEdittextView etLastName,
      @NonNull LinearLayout layoutRoot, @NonNull Spinner selectGender,
      @NonNull MyFontTextViewMedium tvSelectCity, @NonNull MyFontTextView tvTerms) {
    this.root = rootView;
    this.btnRegisterDone = btnRegisterDone;
    this.cbTerms = cbTerms;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutRoot = layoutRoot;
    this.selectGender = selectGender;
    this.tvSelectCity = tvSelectCity;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachment happens only through
    // addView below, and it needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow the field order. The first one that returns null breaks out with id still set
    // to that lookup's ID, and the later children are never looked up.
    missingId: {
      id = R.id.btnRegisterDone;
      MyFontButton btnRegisterDone = (MyFontButton) ViewLookup.findChildView(rootView, id);
      if (btnRegisterDone == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = (CheckBox) ViewLookup.findChildView(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      MyFontEdittextView etFirstName = (MyFontEdittextView) ViewLookup.findChildView(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      MyFontEdittextView etLastName = (MyFontEdittextView) ViewLookup.findChildView(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root itself, so it can never be missing. This
      // cast throws ClassCastException for a root of another type, after the name inputs were
      // found but before selectGender is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.selectGender;
      Spinner selectGender = (Spinner) ViewLookup.findChildView(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      MyFontTextViewMedium tvSelectCity =
          (MyFontTextViewMedium) ViewLookup.findChildView(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      MyFontTextView tvTerms = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the root
      // argument, so root and layoutRoot hold the same reference.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegisterDone, cbTerms,
          etFirstName, etLastName, layoutRoot, selectGender, tvSelectCity, tvTerms);
    }
    // If, for example, only selectGender is absent, id still equals R.id.selectGender here and the
    // message ends with its ":id/selectGender" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
