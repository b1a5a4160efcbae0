/*
 * Gives typed access to the views of the invoice header item layout, whose root is a CardView.
 * inflate builds the item and passes it to bind. bind takes the root itself as the card, looks up
 * the icon and four text views by id, and throws on the first one missing. The resulting holder is
 * immutable, and getRoot returns that same card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

public final class InvoiceHeaderBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MyFontTextView tvMsg;

  @NonNull
  public final MyAppTitleFontTextView tvPrice;

  @NonNull
  public final MyFontTextView tvTitle;

  @NonNull
  public final MyFontTextView tvViewInvoiceDetails;

  private InvoiceHeaderBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView ivIcon, @NonNull MyFontTextView tvMsg,
      @NonNull MyAppTitleFontTextView tvPrice, @NonNull MyFontTextView tvTitle,
      @NonNull MyFontTextView tvViewInvoiceDetails) {
    this.rootView = rootView;
    this.card = card;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvViewInvoiceDetails = tvViewInvoiceDetails;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is not attached here, so bind receives the card root, while a non-null parent still
    // supplies layout params. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself, not a child found by id, so card and getRoot() are the same
      // object. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      CardView card = (CardView) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MyFontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyAppTitleFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewInvoiceDetails;
      MyFontTextView tvViewInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvoiceDetails == null) {
        break missingId;
      }

      return new InvoiceHeaderBinding((CardView) rootView, card, ivIcon, tvMsg, tvPrice, tvTitle,
          tvViewInvoiceDetails);
    }
    // Only the five child lookups can break here, so the reported id is always one of the icon or
    // text views, never the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
