/*
 * Binds a view tree that the caller has already created. bind casts the root to ConstraintLayout,
 * then looks up ten child views by ID and returns them together. The IDs pair a plain and a wallet
 * variant for the icon, message and title, and add two product-sold-id texts, an arrow and a
 * divider. The first absent ID aborts binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemWalletProductBinding {
    /**
     * container is the public way to reach this root; both refer to the same cast root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Filled from ID dv1.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * walletIcon, walletMessageText and walletTitleText come from the IDs ending in Wallet; icon,
     * messageText and titleText come from the plain ivIcon, tvMsg and tvTitle.
     */
    @NonNull
    public final AppCompatImageView walletIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView walletMessageText;

    /**
     * productSoldIdText and productSoldIdTopText are separate views, taken from tvProductSoldId
     * and tvProductSoldIdTop.
     */
    @NonNull
    public final TextView productSoldIdText;

    @NonNull
    public final TextView productSoldIdTopText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView walletTitleText;

    private ItemWalletProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull View divider, @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView icon,
            @NonNull AppCompatImageView walletIcon, @NonNull TextView messageText,
            @NonNull TextView walletMessageText, @NonNull TextView productSoldIdText,
            @NonNull TextView productSoldIdTopText, @NonNull TextView titleText,
            @NonNull TextView walletTitleText) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.icon = icon;
        this.walletIcon = walletIcon;
        this.messageText = messageText;
        this.walletMessageText = walletMessageText;
        this.productSoldIdText = productSoldIdText;
        this.productSoldIdTopText = productSoldIdTopText;
        this.titleText = titleText;
        this.walletTitleText = walletTitleText;
    }

    @NonNull
    public static ItemWalletProductBinding bind(@NonNull View rootView) {
        // The cast happens first, so a root of another class throws ClassCastException before any
        // ID is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // Each lookup sets id first, and a break carries that value to the error message below.
        missingId: {
            id = R.id.dv1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivIconWallet;
            AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            // Typed as a plain TextView, so any TextView subclass under this ID is accepted.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvMsgWallet;
            TextView walletMessageText = ViewBindings.findChildViewById(rootView, id);
            if (walletMessageText == null) {
                break missingId;
            }

            id = R.id.tvProductSoldId;
            TextView productSoldIdText = ViewBindings.findChildViewById(rootView, id);
            if (productSoldIdText == null) {
                break missingId;
            }

            id = R.id.tvProductSoldIdTop;
            TextView productSoldIdTopText = ViewBindings.findChildViewById(rootView, id);
            if (productSoldIdTopText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvTitleWallet;
            TextView walletTitleText = ViewBindings.findChildViewById(rootView, id);
            if (walletTitleText == null) {
                break missingId;
            }

            // rootView and container receive the same object.
            return new ItemWalletProductBinding((ConstraintLayout) rootView, container, divider, arrowIcon, icon,
                    walletIcon, messageText, walletMessageText, productSoldIdText, productSoldIdTopText, titleText,
                    walletTitleText);
        }
        // Example: if tvMsg is found but tvMsgWallet is not, the chain stops at the sixth lookup
        // and the message names tvMsgWallet. The four later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
