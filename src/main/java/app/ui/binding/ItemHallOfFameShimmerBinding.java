/*
 * Binds the item_hall_of_fame_section_shimmer layout, whose ShimmerFrameLayout root wraps a card
 * and two text views. Only the three-argument inflate exists, so callers pass a parent (or null
 * with attachToParent false). bind checks the three children in order and throws naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ItemHallOfFameShimmerBinding {
    private final ShimmerFrameLayout root;

    public final CardView memberImageCard;

    public final TextView nameText;

    public final TextView vehicleDetailText;

    private ItemHallOfFameShimmerBinding(ShimmerFrameLayout root, CardView memberImageCard,
            TextView nameText, TextView vehicleDetailText) {
        this.root = root;
        this.memberImageCard = memberImageCard;
        this.nameText = nameText;
        this.vehicleDetailText = vehicleDetailText;
    }

    /**
     * The order is cvMemberImage, tvName, tvVehicleDetail. For example, if tvName is absent the
     * nesting exits with id set to tvName, and the message names it. The root is cast only after
     * all three are found.
     */
    public static ItemHallOfFameShimmerBinding bind(View rootView) {
        int id = R.ViewIds.cvMemberImage;
        CardView memberImageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (memberImageCard != null) {
            id = R.ViewIds.tvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.ViewIds.tvVehicleDetail;
                TextView vehicleDetailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (vehicleDetailText != null) {
                    return new ItemHallOfFameShimmerBinding((ShimmerFrameLayout) rootView, memberImageCard, nameText, vehicleDetailText);
                }
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static ItemHallOfFameShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind gets the layout root; attaching follows only when
        // requested.
        View root = inflater.inflate(R.layout.item_hall_of_fame_section_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
