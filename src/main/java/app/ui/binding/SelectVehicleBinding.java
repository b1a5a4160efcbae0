/*
 * Wraps the vehicle selection screen: an add button, a list of vehicles to choose from, and an
 * included selected-vehicle layout with its own ItemVehicleSelectBinding. bind finds the button,
 * then the included view, which it wraps as a nested binding, and finally the list. inflate
 * creates the screen and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code activity_select_vehicle} layout.
 */
public final class SelectVehicleBinding {

    private final LinearLayout root;
    public final MyFontButton btnAddVehicle;
    /**
     * A nested binding over the included view, built by ItemVehicleSelectBinding.bind rather than
     * a plain view reference.
     */
    public final ItemVehicleSelectBinding layoutSelectedVehicle;
    public final RecyclerView rcvSelectVehicle;

    private SelectVehicleBinding(LinearLayout root, MyFontButton btnAddVehicle,
                                 ItemVehicleSelectBinding layoutSelectedVehicle, RecyclerView rcvSelectVehicle) {
        this.root = root;
        this.btnAddVehicle = btnAddVehicle;
        this.layoutSelectedVehicle = layoutSelectedVehicle;
        this.rcvSelectVehicle = rcvSelectVehicle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectVehicleBinding bind(@NonNull View view) {
        int id = R.id.btnAddVehicle;
        MyFontButton btnAddVehicle = (MyFontButton) ViewBindings.findChildViewById(view, R.id.btnAddVehicle);
        if (btnAddVehicle != null) {
            id = R.id.layoutSelectedVehicle;
            // Fetched as a plain View, not cast, because it is wrapped by its own binding class
            // just below.
            View selectedVehicleView = ViewBindings.findChildViewById(view, R.id.layoutSelectedVehicle);
            if (selectedVehicleView != null) {
                // The nested bind runs before the list lookup, so it runs even when
                // rcvSelectVehicle turns out to be missing.
                ItemVehicleSelectBinding layoutSelectedVehicle = ItemVehicleSelectBinding.bind(selectedVehicleView);
                RecyclerView rcvSelectVehicle = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvSelectVehicle);
                if (rcvSelectVehicle != null) {
                    // The root is cast to LinearLayout, so a root of another type fails with
                    // ClassCastException.
                    return new SelectVehicleBinding((LinearLayout) view, btnAddVehicle, layoutSelectedVehicle,
                            rcvSelectVehicle);
                }
                // Unlike the other lookups, id is set only after rcvSelectVehicle came back null;
                // the message still names the list.
                id = R.id.rcvSelectVehicle;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
