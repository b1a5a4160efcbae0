/*
 * Wraps one row of the item_earning_item layout: a LinearLayout root with a divider, a name text
 * and a price text. Only the inflate overload that takes a parent exists, so callers always choose
 * a parent and whether to attach. bind checks the three children in order and throws, naming the
 * first one that comes back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a4.a_2;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemEarningItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MyFontTextView nameText;

    @NonNull
    public final MyAppTitleFontTextView priceText;

    private ItemEarningItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull MyFontTextView nameText, @NonNull MyAppTitleFontTextView priceText) {
        this.rootView = rootView;
        this.divider = divider;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemEarningItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns the row's own root. When attachToParent is
        // true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_earning_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The divider is kept as a plain View, so it needs no cast and only the null check can
            // reject it.
            id = R.id.divider;
            View divider = a_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tvName;
            MyFontTextView nameText = (MyFontTextView) a_2.a(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MyAppTitleFontTextView priceText = (MyAppTitleFontTextView) a_2.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three children are found.
            return new ItemEarningItemBinding((LinearLayout) rootView, divider, nameText,
                    priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
