/*
 * Binds a list item with a CardView root holding a divider and six text views for amounts, a name,
 * payment details and a time. inflate creates the item and calls bind. bind walks nested null
 * checks over the seven children and returns the binding only when all are present; otherwise it
 * throws with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class WalletHistoryItemBinding {

    /**
     * The root is a CardView, so getRoot returns that type and bind casts the given view to it. A
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView amountLabelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView deductText;

    @NonNull
    public final TextView paymentDetailText;

    @NonNull
    public final TextView topupAmountText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView walletTimeText;

    /**
     * Parameter order, with divider first, differs from field order. bind, the only caller, passes
     * them in this order.
     */
    private WalletHistoryItemBinding(@NonNull final CardView rootView, @NonNull final View divider,
            @NonNull final TextView amountLabelText, @NonNull final TextView deductText,
            @NonNull final TextView paymentDetailText, @NonNull final TextView topupAmountText,
            @NonNull final TextView userNameText, @NonNull final TextView walletTimeText) {
        this.rootView = rootView;
        this.divider = divider;
        this.amountLabelText = amountLabelText;
        this.deductText = deductText;
        this.paymentDetailText = paymentDetailText;
        this.topupAmountText = topupAmountText;
        this.userNameText = userNameText;
        this.walletTimeText = walletTimeText;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is the item root itself. With
        // attachToParent true, parent must be non-null. RecyclerView adapters pass false because
        // the list attaches items itself.
        View root = inflater.inflate(R.layout.item_product_wallet_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dv, tvAmountLabel, tvDeduct, tvPaymentDetail, tvTopupAmount, tvUserName,
        // tvWalletTime, and the first missing one stops the chain. For example, with tvDeduct and
        // tvWalletTime both absent, the message names tvDeduct.
        id = R.id.dv;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.tvAmountLabel;
            TextView amountLabelText = ViewBindings.findChildViewById(rootView, id);
            if (amountLabelText != null) {
                id = R.id.tvDeduct;
                TextView deductText = ViewBindings.findChildViewById(rootView, id);
                if (deductText != null) {
                    id = R.id.tvPaymentDetail;
                    TextView paymentDetailText = ViewBindings.findChildViewById(rootView, id);
                    if (paymentDetailText != null) {
                        id = R.id.tvTopupAmount;
                        TextView topupAmountText = ViewBindings.findChildViewById(rootView, id);
                        if (topupAmountText != null) {
                            id = R.id.tvUserName;
                            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
                            if (userNameText != null) {
                                id = R.id.tvWalletTime;
                                TextView walletTimeText = ViewBindings.findChildViewById(rootView, id);
                                if (walletTimeText != null) {
                                    // Reached only when all seven lookups succeed; the cast to
                                    // CardView happens last.
                                    return new WalletHistoryItemBinding((CardView) rootView, divider, amountLabelText,
                                            deductText, paymentDetailText, topupAmountText, userNameText, walletTimeText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any failed check falls through the nest to here. id is the last value assigned, which is
        // the view not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
