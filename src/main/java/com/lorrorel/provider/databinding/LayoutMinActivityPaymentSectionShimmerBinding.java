/*
 * Binds the four views of the layout_min_activity_payment_section_shimmer layout, named view1,
 * view2, view3 and view5, to final fields under a ConstraintLayout root. Both inflate methods end
 * in bind, which looks each id up in that order. It then either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutMinActivityPaymentSectionShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view5;

    public LayoutMinActivityPaymentSectionShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
                                                         @NonNull View view2, @NonNull View view3,
                                                         @NonNull View view5) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMinActivityPaymentSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMinActivityPaymentSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // parent is passed only so LayoutInflater can create matching layout params. Attaching
        // happens in the next step and only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_min_activity_payment_section_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMinActivityPaymentSectionShimmerBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block leaves the failing id in id. For example, if view1 and view2
        // are found but view3 is not, the exception below names the resource of R.id.view3.
        missingId:
        {
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException even after all four children were found.
            return new LayoutMinActivityPaymentSectionShimmerBinding((ConstraintLayout) rootView, view1, view2, view3,
                    view5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
