/*
 * Collects the views of the dialog_add_vehicle_thank_you layout into one object holding a button
 * and a message text view. Both inflate overloads end in bind. bind finds the two child ids in
 * order and throws a NullPointerException naming the first one missing. The root is a
 * RelativeLayout, and bind casts to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class DialogAddVehicleThankYouBinding {
  private final RelativeLayout rootView;

  public final MyFontButton logoutButton;

  public final MyFontTextView messageText;

  private DialogAddVehicleThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull MyFontButton logoutButton, @NonNull MyFontTextView messageText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.messageText = messageText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_vehicle_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVehicleThankYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLogout;
      MyFontButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MyFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new DialogAddVehicleThankYouBinding((RelativeLayout) rootView, logoutButton,
          messageText);
    }
    // id keeps the first absent view. With both btnLogout and tvMessage missing, the message names
    // btnLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
