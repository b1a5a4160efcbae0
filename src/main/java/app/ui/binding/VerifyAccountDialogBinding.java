/*
 * Turns the verify account dialog layout into a typed holder of its root LinearLayout plus two
 * buttons, a password field, the layout wrapping it and a message text. Both inflate overloads end
 * in bind, which finds the five children by id and returns a holder with all of them set. If one
 * is absent, bind throws a NullPointerException naming the first id it could not find. The root
 * cast happens last, so a missing child is reported before a root of the wrong type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.provider.R;

public final class VerifyAccountDialogBinding {
  private final LinearLayout rootView;

  public final MyFontButton btnDisable;

  public final MyFontButton btnEnable;

  public final MyFontEdittextView etCurrentPassword;

  public final TextInputLayout tilCurrentPassword;

  public final MyAppTitleFontTextView tvDialogMessageEnable;

  private VerifyAccountDialogBinding(LinearLayout rootView, MyFontButton btnDisable,
      MyFontButton btnEnable, MyFontEdittextView etCurrentPassword,
      TextInputLayout tilCurrentPassword, MyAppTitleFontTextView tvDialogMessageEnable) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.etCurrentPassword = etCurrentPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tvDialogMessageEnable = tvDialogMessageEnable;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent and no attaching, so the root gets no layout params from a parent.
   * This suits content a dialog places itself.
   */
  @NonNull
  public static VerifyAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyAccountDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnDisable;
      // A view with this id but a class other than MyFontButton fails with a ClassCastException,
      // not the missing-view message.
      MyFontButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MyFontButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // The edit text is looked up before tilCurrentPassword, so if both are absent the message
      // names etCurrentPassword.
      id = R.id.etCurrentPassword;
      MyFontEdittextView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvDialogMessageEnable;
      MyAppTitleFontTextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageEnable == null) {
        break missingId;
      }

      // The root is cast only now, after all five children are found. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new VerifyAccountDialogBinding((LinearLayout) rootView, btnDisable, btnEnable,
          etCurrentPassword, tilCurrentPassword, tvDialogMessageEnable);
    }
    // id holds the failed lookup, so, for example, a missing tvDialogMessageEnable gives a message
    // ending in ":id/tvDialogMessageEnable".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
