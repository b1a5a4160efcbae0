/*
 * Binds the fragment_week_earning layout, whose root is a NestedScrollView, to its llData and
 * tvTripDate children. Both inflate overloads end in bind, which throws naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class WeekEarningBinding {

    /**
     * Not looked up: bind casts the view it was given, and only after both children have been
     * found.
     */
    private final NestedScrollView rootView;

    public final LinearLayout llData;

    public final MyFontTextView tvTripDate;

    private WeekEarningBinding(NestedScrollView rootView, LinearLayout llData,
            MyFontTextView tvTripDate) {
        this.rootView = rootView;
        this.llData = llData;
        this.tvTripDate = tvTripDate;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent, so no container layout params are applied and nothing is attached.
     */
    public static WeekEarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeekEarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_week_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekEarningBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // llData is checked first, so if both children are missing the message names llData.
            id = R.ViewIds.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.ViewIds.tvTripDate;
            MyFontTextView tvTripDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDate == null) {
                break missingId;
            }

            return new WeekEarningBinding((NestedScrollView) rootView, llData, tvTripDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
