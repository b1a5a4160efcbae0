/*
 * Wraps an already inflated root LinearLayout that holds a button and a text view. There is no
 * inflate here, so callers must inflate the layout themselves and pass the root to bind. bind
 * checks the two ids and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class RechargeBinding {
  private final LinearLayout rootView;

  public final Button rechargeButton;

  /**
   * bind sets this to the root view itself, so it is the same object held in rootView.
   */
  public final LinearLayout rootLayout;

  public final MyFontTextView messageText;

  private RechargeBinding(@NonNull LinearLayout rootView, @NonNull Button rechargeButton,
      @NonNull LinearLayout rootLayout, @NonNull MyFontTextView messageText) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // The cast runs after the btnRecharge lookup. A root that is not a LinearLayout throws
      // ClassCastException before tvText is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvText;
      MyFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new RechargeBinding((LinearLayout) rootView, rechargeButton, rootLayout, messageText);
    }
    // id holds the first absent view. If both ids were missing, btnRecharge is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
