/*
 * Binds a wallet balance item: a barrier, a divider, an arrow, two icons, change text, two
 * messages and two titles. Only bind is offered, so the caller obtains the inflated view and hands
 * it in. bind finds the barrier, then casts the root to ConstraintLayout, then looks up the
 * remaining nine children in order. The root serves as both the private rootLayout and the public
 * layout field. Any missing child causes an exception naming the first one absent in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemWalletBalanceBinding {
    /**
     * Barrier is a ConstraintLayout helper view; it is looked up by R.ViewIds.barrier1 like any
     * other child.
     */
    public final Barrier barrier;

    /**
     * Same instance as rootLayout; bind passes the cast root for both.
     */
    public final ConstraintLayout layout;

    /**
     * Filled from R.ViewIds.dv1, whose name differs from the field name.
     */
    public final View divider;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivIconWallet;

    public final MyFontTextView tvChange;

    public final MyFontTextView tvMsg;

    public final MyFontTextView tvMsgWallet;

    public final MyAppTitleFontTextView tvTitle;

    public final MyAppTitleFontTextView tvTitleWallet;

    private final ConstraintLayout rootLayout;

    private ItemWalletBalanceBinding(ConstraintLayout rootLayout, Barrier barrier, ConstraintLayout layout,
            View divider, AppCompatImageView ivArrow, AppCompatImageView ivIcon, AppCompatImageView ivIconWallet,
            MyFontTextView tvChange, MyFontTextView tvMsg, MyFontTextView tvMsgWallet, MyAppTitleFontTextView tvTitle,
            MyAppTitleFontTextView tvTitleWallet) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.layout = layout;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivIconWallet = ivIconWallet;
        this.tvChange = tvChange;
        this.tvMsg = tvMsg;
        this.tvMsgWallet = tvMsgWallet;
        this.tvTitle = tvTitle;
        this.tvTitleWallet = tvTitleWallet;
    }

    /**
     * The view must be a ConstraintLayout. That is checked by the cast right after barrier1 is
     * found, so a wrong root with barrier1 missing reports the missing view, while a wrong root
     * with barrier1 present throws ClassCastException.
     */
    public static ItemWalletBalanceBinding bind(View view) {
        // id tracks the lookup in progress. Example: if barrier1, dv1 and ivArrow are found but
        // ivIcon is absent, id is R.ViewIds.ivIcon when control falls through to the throw.
        int id = R.ViewIds.barrier1;
        Barrier barrier = ViewBindings.findChildViewById(view, R.ViewIds.barrier1);
        if (barrier != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.ViewIds.dv1;
            View divider = ViewBindings.findChildViewById(view, R.ViewIds.dv1);
            if (divider != null) {
                id = R.ViewIds.ivArrow;
                AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, R.ViewIds.ivArrow);
                if (ivArrow != null) {
                    id = R.ViewIds.ivIcon;
                    AppCompatImageView ivIcon = ViewBindings.findChildViewById(view, R.ViewIds.ivIcon);
                    if (ivIcon != null) {
                        id = R.ViewIds.ivIconWallet;
                        AppCompatImageView ivIconWallet = ViewBindings.findChildViewById(view, R.ViewIds.ivIconWallet);
                        if (ivIconWallet != null) {
                            id = R.ViewIds.tvChange;
                            MyFontTextView tvChange = ViewBindings.findChildViewById(view, R.ViewIds.tvChange);
                            if (tvChange != null) {
                                id = R.ViewIds.tvMsg;
                                MyFontTextView tvMsg = ViewBindings.findChildViewById(view, R.ViewIds.tvMsg);
                                if (tvMsg != null) {
                                    id = R.ViewIds.tvMsgWallet;
                                    MyFontTextView tvMsgWallet = ViewBindings.findChildViewById(view, R.ViewIds.tvMsgWallet);
                                    if (tvMsgWallet != null) {
                                        id = R.ViewIds.tvTitle;
                                        MyAppTitleFontTextView tvTitle = ViewBindings.findChildViewById(view, R.ViewIds.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.ViewIds.tvTitleWallet;
                                            MyAppTitleFontTextView tvTitleWallet = ViewBindings.findChildViewById(view, R.ViewIds.tvTitleWallet);
                                            if (tvTitleWallet != null) {
                                                // layout appears twice because the constructor's
                                                // first parameter is the private root and its third
                                                // is the public layout field.
                                                return new ItemWalletBalanceBinding(layout, barrier, layout, divider, ivArrow, ivIcon, ivIconWallet, tvChange, tvMsg, tvMsgWallet, tvTitle, tvTitleWallet);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failing ID; the NullPointerException is
        // how bind reports a layout that lacks a required child.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
