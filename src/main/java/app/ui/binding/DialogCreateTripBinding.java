/*
 * Binds the dialog_create_trip layout: a RelativeLayout root holding two guidelines, an included
 * optional-detail section, a close button, a scroll view, a slide control and two text views.
 * inflate builds the view tree and hands it to bind. bind resolves every child by ID in a fixed
 * order and either returns a fully populated binding or throws naming the first missing ID. The
 * included section gets its own nested binding object, exposed as optionalDetail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.SlideToActViewNew;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.provider.R;

public final class DialogCreateTripBinding {
    private final RelativeLayout root;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    /**
     * Nested binding for the included section, built from the view found under ilOptionalDetail;
     * that section's own child views are reached through this object, not as fields here.
     */
    public final OptionalDetailBinding optionalDetail;

    public final FloatingActionButton closeButton;

    public final NestedScrollView scrollView;

    public final SlideToActViewNew statusSlider;

    public final MyAppTitleFontTextView optionalText;

    public final TextView titleText;

    private DialogCreateTripBinding(RelativeLayout root, Guideline endGuideline,
            Guideline startGuideline, OptionalDetailBinding optionalDetail,
            FloatingActionButton closeButton, NestedScrollView scrollView,
            SlideToActViewNew statusSlider, MyAppTitleFontTextView optionalText,
            TextView titleText) {
        this.root = root;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.optionalDetail = optionalDetail;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.statusSlider = statusSlider;
        this.optionalText = optionalText;
        this.titleText = titleText;
    }

    /**
     * Eight lookups run in the order guidelineEnd, guidelineStart, ilOptionalDetail,
     * ivCloseTripDialog, nestedScroll, svToChangeStatus, tvOptional, tvTitle. id is reassigned
     * before each one, so if nestedScroll returns null after the first four succeed, the exception
     * names nestedScroll.
     */
    public static DialogCreateTripBinding bind(View rootView) {
        int id = R.ViewIds.guidelineEnd;
        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (endGuideline != null) {
            id = R.ViewIds.guidelineStart;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline != null) {
                id = R.ViewIds.ilOptionalDetail;
                View optionalDetailView = ViewBindings.findChildViewById(rootView, id);
                if (optionalDetailView != null) {
                    // The included root is bound as soon as it is found, before the lookups for
                    // the close button and the views after it.
                    OptionalDetailBinding optionalDetail = OptionalDetailBinding.bind(optionalDetailView);
                    id = R.ViewIds.ivCloseTripDialog;
                    FloatingActionButton closeButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.ViewIds.nestedScroll;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.ViewIds.svToChangeStatus;
                            SlideToActViewNew statusSlider = (SlideToActViewNew) ViewBindings.findChildViewById(rootView, id);
                            if (statusSlider != null) {
                                id = R.ViewIds.tvOptional;
                                MyAppTitleFontTextView optionalText = (MyAppTitleFontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (optionalText != null) {
                                    id = R.ViewIds.tvTitle;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // The root is cast to RelativeLayout only after every
                                        // lookup has succeeded, so a wrong root type shows up as
                                        // ClassCastException, not as a missing-view error.
                                        return new DialogCreateTripBinding((RelativeLayout) rootView, endGuideline, startGuideline, optionalDetail, closeButton, scrollView, statusSlider, optionalText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static DialogCreateTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCreateTripBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated layout root as the return value, which bind needs.
        // Attaching is done separately and only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_create_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
