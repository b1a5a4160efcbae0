/*
 * Gives typed access to the wallet history item layout, whose root is a CardView holding an
 * indicator image and six text views. inflate builds one item for a given parent and hands it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one missing. It wraps the views in an immutable holder whose getRoot returns the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only the three-argument inflate is offered, so callers always pass a parent argument. That
 * parent may be null only when attachToParent is false.
 */
public final class WalletHistoryItemBinding2 {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvTopupAmount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletTime;

  private WalletHistoryItemBinding2(@NonNull CardView rootView, @NonNull ImageView ivIndicator,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvDeduct, @NonNull TextView tvPaymentDetail,
      @NonNull TextView tvTopupAmount, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletTime) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDeduct = tvDeduct;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvTopupAmount = tvTopupAmount;
    this.tvUserName = tvUserName;
    this.tvWalletTime = tvWalletTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a parent supplies layout params while bind still receives the
    // card root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so leaving the block by break leaves id on the missing
    // view. For example, if tvDeduct is absent, ivIndicator and tvAmountLabel are found, and the
    // message names tvDeduct.
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tvTopupAmount;
      TextView tvTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupAmount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletTime;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      // The cast to CardView runs only when all seven lookups succeed. Another root type throws
      // ClassCastException rather than the missing-view error.
      return new WalletHistoryItemBinding2((CardView) rootView, ivIndicator, tvAmountLabel, tvDeduct,
          tvPaymentDetail, tvTopupAmount, tvUserName, tvWalletTime);
    }
    // getResourceName converts the numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
