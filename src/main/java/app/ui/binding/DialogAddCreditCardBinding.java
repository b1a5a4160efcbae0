/*
 * Collects the views of the dialog_add_credit_card layout into one object: a save button, Stripe's
 * CardMultilineWidget for card entry, and a close image. Both inflate overloads end in bind. bind
 * checks the three child ids in order and throws a NullPointerException naming the first absent
 * one, so a returned binding holds three non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;
import com.stripe.android.view.CardMultilineWidget;

public final class DialogAddCreditCardBinding {
  /**
   * The root is a LinearLayout; bind casts to this type, so the layout's root must be one.
   */
  private final LinearLayout rootView;

  public final MyFontButton saveCardButton;

  public final CardMultilineWidget cardWidget;

  public final ImageView closeImage;

  private DialogAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton saveCardButton, @NonNull CardMultilineWidget cardWidget,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.saveCardButton = saveCardButton;
    this.cardWidget = cardWidget;
    this.closeImage = closeImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true, it must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSaveCard;
      MyFontButton saveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCardButton == null) {
        break missingId;
      }

      id = R.id.svCard;
      // The card entry field is the library widget itself, so callers read card input from this
      // view directly.
      CardMultilineWidget cardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardWidget == null) {
        break missingId;
      }

      id = R.id.tvDialogClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogAddCreditCardBinding((LinearLayout) rootView, saveCardButton, cardWidget,
          closeImage);
    }
    // id still names the first view not found. If ivSaveCard and svCard were both missing, only
    // ivSaveCard is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
