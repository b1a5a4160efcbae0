/*
 * Binds an item_vehicle_type_list row. inflate builds the row and passes it to bind. bind casts
 * the root to ConstraintLayout, then finds four child views by ID in order: lock icon, vehicle
 * type icon, service type switch and name text. Field names differ from the IDs; for example,
 * ivLock fills lockIcon. The first absent ID stops the search and is reported by resource name in
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MySwitchCompat;
import com.lorrorel.provider.R;

public final class ItemVehicleTypeBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final AppCompatImageView vehicleTypeIcon;

    /**
     * Found under ID swServiceType. A view of another class under that ID makes the typed
     * assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final MySwitchCompat serviceTypeSwitch;

    @NonNull
    public final MyFontTextView vehicleNameText;

    private ItemVehicleTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView vehicleTypeIcon,
            @NonNull MySwitchCompat serviceTypeSwitch, @NonNull MyFontTextView vehicleNameText) {
        this.rootView = rootView;
        this.container = container;
        this.lockIcon = lockIcon;
        this.vehicleTypeIcon = vehicleTypeIcon;
        this.serviceTypeSwitch = serviceTypeSwitch;
        this.vehicleNameText = vehicleNameText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the row as the returned view; the parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_vehicle_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleTypeBinding bind(@NonNull View rootView) {
        // The cast runs before the lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than a missing-ID error.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.ivLock;
            AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.ivVehicleType;
            AppCompatImageView vehicleTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleTypeIcon == null) {
                break missingId;
            }

            id = R.id.swServiceType;
            MySwitchCompat serviceTypeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeSwitch == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            MyFontTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameText == null) {
                break missingId;
            }

            return new ItemVehicleTypeBinding((ConstraintLayout) rootView, container, lockIcon, vehicleTypeIcon,
                    serviceTypeSwitch, vehicleNameText);
        }
        // Example: if ivLock and ivVehicleType are found but swServiceType is not, id still holds
        // swServiceType, and the message ends with that resource's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
