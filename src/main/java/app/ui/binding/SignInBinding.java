/*
 * Binds the activity_signin layout: the contact-number field, the country flag image, the country
 * code text and the sign-in button, inside a CoordinatorLayout root. inflate builds the tree and
 * calls bind. bind resolves the four children by id in order and throws on the first one missing.
 * Otherwise it returns an object whose public fields are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextViewMedium;
import com.lorrorel.provider.R;

public final class SignInBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyFontButton signInButton;

  /**
   * Same instance as rootView, taken from the root in bind rather than found by lookup.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final MyFontEdittextView contactNumberEdit;

  @NonNull
  public final ImageView countryFlagImage;

  @NonNull
  public final MyFontTextViewMedium countryCodeText;

  private SignInBinding(@NonNull CoordinatorLayout rootView, @NonNull MyFontButton signInButton,
      @NonNull CoordinatorLayout containerLayout, @NonNull MyFontEdittextView contactNumberEdit,
      @NonNull ImageView countryFlagImage, @NonNull MyFontTextViewMedium countryCodeText) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.containerLayout = containerLayout;
    this.contactNumberEdit = contactNumberEdit;
    this.countryFlagImage = countryFlagImage;
    this.countryCodeText = countryCodeText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's top view instead of the parent. Attaching happens through
    // addView only when requested.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSignIn;
      MyFontButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast sits after the button lookup, so a layout missing btnSignIn reports that id
      // first. Otherwise a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.etContactNumber;
      MyFontEdittextView contactNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberEdit == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      MyFontTextViewMedium countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      return new SignInBinding((CoordinatorLayout) rootView, signInButton, containerLayout,
          contactNumberEdit, countryFlagImage, countryCodeText);
    }
    // Example: if ivCountryFlag is missing, id is left at that value and the message ends in
    // id/ivCountryFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
