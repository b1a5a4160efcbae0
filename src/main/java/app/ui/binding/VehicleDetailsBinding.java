/*
 * Binds the vehicle details screen: a CoordinatorLayout root containing two guidelines, a nested
 * scroll view, two RecyclerViews and a title text. The root is stored in both rootView and
 * mainLayout, so those fields always refer to the same object. bind checks the six children in
 * order and throws a NullPointerException naming the first missing one. The single-argument
 * inflate builds the view with no parent and leaves it unattached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

import viewlookup.ChildViews;

public final class VehicleDetailsBinding {
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout mainLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final NestedScrollView nsView;
    public final RecyclerView rcvVehicleDetail;
    public final RecyclerView rcvObsaTra;
    public final MyAppTitleFontTextView tvMyDocuments;

    private VehicleDetailsBinding(CoordinatorLayout root, CoordinatorLayout mainLayout, Guideline guidelineEnd, Guideline guidelineStart, NestedScrollView nsView, RecyclerView rcvVehicleDetail, RecyclerView rcvObsaTra, MyAppTitleFontTextView tvMyDocuments) {
        this.rootView = root;
        this.mainLayout = mainLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.nsView = nsView;
        this.rcvVehicleDetail = rcvVehicleDetail;
        this.rcvObsaTra = rcvObsaTra;
        this.tvMyDocuments = tvMyDocuments;
    }

    public static VehicleDetailsBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type fails with a
        // ClassCastException before any missing-view check runs.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        int i = R.id.guidelineEnd;
        // i is reassigned before each lookup so the exception below can name the view that was
        // missing.
        Guideline guidelineEnd = (Guideline) ChildViews.findById(view, i);
        if (guidelineEnd != null) {
            i = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) ChildViews.findById(view, i);
            if (guidelineStart != null) {
                i = R.id.nsView;
                NestedScrollView nsView = (NestedScrollView) ChildViews.findById(view, i);
                if (nsView != null) {
                    i = R.id.rcvVehicleDetail;
                    RecyclerView rcvVehicleDetail = (RecyclerView) ChildViews.findById(view, i);
                    if (rcvVehicleDetail != null) {
                        i = R.id.rcvObsaTra;
                        RecyclerView rcvObsaTra = (RecyclerView) ChildViews.findById(view, i);
                        if (rcvObsaTra != null) {
                            i = R.id.tvMyDocuments;
                            MyAppTitleFontTextView tvMyDocuments = (MyAppTitleFontTextView) ChildViews.findById(view, i);
                            if (tvMyDocuments != null) {
                                // layout is passed twice, filling both rootView and mainLayout.
                                return new VehicleDetailsBinding(layout, layout, guidelineEnd, guidelineStart, nsView, rcvVehicleDetail, rcvObsaTra, tvMyDocuments);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported; for example, a missing rcvObsaTra stops the chain
        // before tvMyDocuments is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static VehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
        // Adding to the parent happens only on request, and parent must then be non-null.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VehicleDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, addView is never reached and the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
