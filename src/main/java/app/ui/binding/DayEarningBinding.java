/*
 * Wraps the day earning fragment layout: a scroll view holding a LinearLayout for data rows and a
 * trip date label. inflate passes its new view to bind, which finds both children in order and
 * throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code fragment_day_earning} layout.
 */
public final class DayEarningBinding {

    /**
     * The scroll view passed to bind, exposed through getRoot.
     */
    private final NestedScrollView root;
    public final LinearLayout llData;
    public final MyFontTextView tvTripDate;

    private DayEarningBinding(NestedScrollView root, LinearLayout llData, MyFontTextView tvTripDate) {
        this.root = root;
        this.llData = llData;
        this.tvTripDate = tvTripDate;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DayEarningBinding bind(@NonNull View view) {
        // Tracks the id being sought, so if llData is missing the message names llData and
        // tvTripDate is never looked up.
        int id = R.id.llData;
        LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llData);
        if (llData != null) {
            id = R.id.tvTripDate;
            MyFontTextView tvTripDate = (MyFontTextView) ViewBindings.findChildViewById(view, R.id.tvTripDate);
            if (tvTripDate != null) {
                // The root is cast to NestedScrollView here, so a root of another type fails with
                // ClassCastException.
                return new DayEarningBinding((NestedScrollView) view, llData, tvTripDate);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DayEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayEarningBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when asked; parent must be non-null in
        // that case, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_day_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
