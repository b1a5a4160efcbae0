/*
 * Wraps the inflated payment-received confirmation dialog. It offers yes and no choices as
 * layouts, each with its own icon and label, plus a close icon, an image, a text, a title and a
 * list of invoice items. inflate always passes the new view through bind, and bind can also be
 * called on a view inflated elsewhere. bind finds all eleven children in a fixed order and returns
 * a binding only when every one exists; otherwise it throws with the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code dialog_confirm_payment_received} layout.
 */
public final class ConfirmPaymentReceivedBinding {

    private final ConstraintLayout root;
    /**
     * Found under id clNo; layoutYes likewise comes from clYes.
     */
    public final ConstraintLayout layoutNo;
    public final ConstraintLayout layoutYes;
    /**
     * Named btnClose here but looked up under id ivClose.
     */
    public final AppCompatImageView btnClose;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivNo;
    public final AppCompatImageView ivYes;
    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left to the
     * caller.
     */
    public final RecyclerView rcvInvoiceItems;
    public final MyAppTitleFontTextView tvNo;
    public final MyFontTextView tvText;
    public final MyAppTitleFontTextView tvTitle;
    public final MyAppTitleFontTextView tvYes;

    /**
     * Private, so the only way to obtain an instance is through bind.
     */
    private ConfirmPaymentReceivedBinding(ConstraintLayout root, ConstraintLayout layoutNo, ConstraintLayout layoutYes,
                                          AppCompatImageView btnClose, AppCompatImageView ivImage, AppCompatImageView ivNo,
                                          AppCompatImageView ivYes, RecyclerView rcvInvoiceItems, MyAppTitleFontTextView tvNo,
                                          MyFontTextView tvText, MyAppTitleFontTextView tvTitle, MyAppTitleFontTextView tvYes) {
        this.root = root;
        this.layoutNo = layoutNo;
        this.layoutYes = layoutYes;
        this.btnClose = btnClose;
        this.ivImage = ivImage;
        this.ivNo = ivNo;
        this.ivYes = ivYes;
        this.rcvInvoiceItems = rcvInvoiceItems;
        this.tvNo = tvNo;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmPaymentReceivedBinding bind(@NonNull View view) {
        // id is set to each view just before its lookup, so at the throw it names the first child
        // that came back null; with tvTitle absent, for instance, the lookup for tvYes never runs
        // and the message names tvTitle.
        int id = R.id.clNo;
        ConstraintLayout layoutNo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNo);
        if (layoutNo != null) {
            id = R.id.clYes;
            ConstraintLayout layoutYes = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clYes);
            if (layoutYes != null) {
                id = R.id.ivClose;
                AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                if (btnClose != null) {
                    id = R.id.ivImage;
                    AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivImage);
                    if (ivImage != null) {
                        id = R.id.ivNo;
                        AppCompatImageView ivNo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivNo);
                        if (ivNo != null) {
                            id = R.id.ivYes;
                            AppCompatImageView ivYes = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivYes);
                            if (ivYes != null) {
                                id = R.id.rcvInvoiceItems;
                                RecyclerView rcvInvoiceItems = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.rcvInvoiceItems);
                                if (rcvInvoiceItems != null) {
                                    id = R.id.tvNo;
                                    MyAppTitleFontTextView tvNo = (MyAppTitleFontTextView) ViewBindings.findChildViewById(view,
                                            R.id.tvNo);
                                    if (tvNo != null) {
                                        id = R.id.tvText;
                                        MyFontTextView tvText = (MyFontTextView) ViewBindings.findChildViewById(view, R.id.tvText);
                                        if (tvText != null) {
                                            id = R.id.tvTitle;
                                            MyAppTitleFontTextView tvTitle = (MyAppTitleFontTextView) ViewBindings.findChildViewById(
                                                    view, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                id = R.id.tvYes;
                                                MyAppTitleFontTextView tvYes = (MyAppTitleFontTextView) ViewBindings.findChildViewById(
                                                        view, R.id.tvYes);
                                                if (tvYes != null) {
                                                    // The root is cast rather than searched, so it must
                                                    // be a ConstraintLayout, and this same object is
                                                    // what getRoot later returns.
                                                    return new ConfirmPaymentReceivedBinding((ConstraintLayout) view, layoutNo,
                                                            layoutYes, btnClose, ivImage, ivNo, ivYes, rcvInvoiceItems, tvNo,
                                                            tvText, tvTitle, tvYes);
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
        }
        // Reached only when some lookup returned null; getResourceName renders the id as
        // package:id/entry so the message is readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ConfirmPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and the
        // view is added by hand afterwards.
        View root = inflater.inflate(R.layout.dialog_confirm_payment_received, parent, false);
        // parent must not be null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing a child is already in parent when
        // bind throws.
        return bind(root);
    }
}
