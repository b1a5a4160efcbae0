/*
 * Binds a layout whose root is itself its only view, a TextView, so rootView and tvEasyTag hold
 * the same object and no child lookup is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrorel.provider.R;

import java.util.Objects;

public final class ItemProductPaymentEasyTagBinding {
    private final TextView rootView;

    public final TextView tvEasyTag;

    private ItemProductPaymentEasyTagBinding(TextView root, TextView tvEasyTag) {
        this.rootView = root;
        this.tvEasyTag = tvEasyTag;
    }

    public static ItemProductPaymentEasyTagBinding bind(View view) {
        // A null view fails here with the message "rootView"; a non-null root that is not a
        // TextView fails at the cast with a ClassCastException.
        Objects.requireNonNull(view, "rootView");

        TextView tvEasyTag = (TextView) view;
        return new ItemProductPaymentEasyTagBinding(tvEasyTag, tvEasyTag);
    }

    public static ItemProductPaymentEasyTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated detached and added to the parent only when attachToRoot is true,
        // which then requires a non-null parent.
        View view = inflater.inflate(R.layout.item_product_payment_easy_tag, parent, false);
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public TextView getRoot() {
        return this.rootView;
    }
}
