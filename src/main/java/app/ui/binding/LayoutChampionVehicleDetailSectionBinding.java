/*
 * Binds a vehicle detail section made of a clickable-looking text, an approved date and a vehicle
 * detail text inside a ConstraintLayout. inflate passes the new root to bind, which finds btnView,
 * casts the root, then finds the two date and detail texts. It throws with the missing child's
 * resource name if any lookup fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutChampionVehicleDetailSectionBinding {
    public final TextView btnView;

    /**
     * Same instance as rootLayout, both set from the cast root in bind.
     */
    public final ConstraintLayout detailLayout;

    public final TextView tvApprovedDate;

    public final TextView tvVehicleDetail;

    private final ConstraintLayout rootLayout;

    private LayoutChampionVehicleDetailSectionBinding(ConstraintLayout rootLayout, TextView btnView,
            ConstraintLayout detailLayout, TextView tvApprovedDate, TextView tvVehicleDetail) {
        this.rootLayout = rootLayout;
        this.btnView = btnView;
        this.detailLayout = detailLayout;
        this.tvApprovedDate = tvApprovedDate;
        this.tvVehicleDetail = tvVehicleDetail;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root cast runs only after btnView is found, so a wrong root type with btnView missing
     * reports the missing view rather than a ClassCastException.
     */
    public static LayoutChampionVehicleDetailSectionBinding bind(View view) {
        int id = R.ViewIds.btnView;
        TextView btnView = ViewBindings.findChildViewById(view, R.ViewIds.btnView);
        if (btnView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.ViewIds.tvApprovedDate;
            TextView tvApprovedDate = ViewBindings.findChildViewById(view, R.ViewIds.tvApprovedDate);
            if (tvApprovedDate != null) {
                id = R.ViewIds.tvVehicleDetail;
                TextView tvVehicleDetail = ViewBindings.findChildViewById(view, R.ViewIds.tvVehicleDetail);
                if (tvVehicleDetail != null) {
                    // root is passed twice: first as the private rootLayout, then as the public
                    // detailLayout.
                    return new LayoutChampionVehicleDetailSectionBinding(root, btnView, root, tvApprovedDate, tvVehicleDetail);
                }
            }
        }
        // id still holds the ID whose lookup returned null, so the message names that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutChampionVehicleDetailSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the section's own root as the result; adding it to parent
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_champion_vehicle_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
