/*
 * Binds the item_vehicle_details layout, a ConstraintLayout root with a name text and a price
 * text. bind reuses the root as contentLayout, then requires tvName and tvPrice, throwing with the
 * first missing ID. inflate builds the tree detached, adds it to the parent on request, and binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemVehicleDetailsBinding {
    private final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final MyFontTextView nameText;

    public final MyAppTitleFontTextView priceText;

    private ItemVehicleDetailsBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            MyFontTextView nameText, MyAppTitleFontTextView priceText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public static ItemVehicleDetailsBinding bind(View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before either child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = R.ViewIds.tvName;
        MyFontTextView nameText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.ViewIds.tvPrice;
            MyAppTitleFontTextView priceText = (MyAppTitleFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText != null) {
                // The same root reference fills both root and contentLayout.
                return new ItemVehicleDetailsBinding(contentLayout, contentLayout, nameText, priceText);
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static ItemVehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind searches under the layout root; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_vehicle_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
