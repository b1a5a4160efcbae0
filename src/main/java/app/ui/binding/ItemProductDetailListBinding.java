/*
 * Holds typed references to the five child views of a product detail list row under a
 * ConstraintLayout root: a divider, a rounded image and three text views. inflate inflates the row
 * without attaching, adds it to parent when asked, and passes it to bind. bind resolves each child
 * by id and throws at the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductDetailListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the view with id dv; no id matching this field's name is looked up.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RoundedImageView ivProductImage;

    @NonNull
    public final TextView tvProductBalance;

    @NonNull
    public final TextView tvProductDescription;

    @NonNull
    public final TextView tvProductName;

    private ItemProductDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
                                         @NonNull RoundedImageView ivProductImage,
                                         @NonNull TextView tvProductBalance, @NonNull TextView tvProductDescription,
                                         @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.divider = dv;
        this.ivProductImage = ivProductImage;
        this.tvProductBalance = tvProductBalance;
        this.tvProductDescription = tvProductDescription;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly on
        // the next line.
        View root = inflater.inflate(R.layout.item_product_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order dv, image, balance, description, name; id always holds the one
        // being tried, so a break reports the first absent view.
        missingId:
        {
            id = R.id.dv;
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.id.ivProductImage;
            RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.tvProductBalance;
            TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBalance == null) {
                break missingId;
            }

            id = R.id.tvProductDescription;
            TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDescription == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new ItemProductDetailListBinding((ConstraintLayout) rootView, dv, ivProductImage, tvProductBalance,
                    tvProductDescription, tvProductName);
        }
        // Reached only through a break, so id is set; the message carries its resource name
        // instead of the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
