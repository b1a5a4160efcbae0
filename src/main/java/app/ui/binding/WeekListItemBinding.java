/*
 * Binds one item_week_list row, a LinearLayout root exposed both through getRoot and as
 * linearRoot, to its two date text views. inflate ends in bind, which throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class WeekListItemBinding {

    /**
     * Same object as linearRoot; bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout linearRoot;

    public final MyFontTextView weekEndDate;

    public final MyFontTextView weekStartDate;

    private WeekListItemBinding(LinearLayout rootView, LinearLayout linearRoot,
            MyFontTextView weekEndDate, MyFontTextView weekStartDate) {
        this.rootView = rootView;
        this.linearRoot = linearRoot;
        this.weekEndDate = weekEndDate;
        this.weekStartDate = weekStartDate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WeekListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies the row's layout params, while attaching is done below only when
        // asked; attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_week_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekListItemBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws a
            // ClassCastException before any id is checked.
            LinearLayout linearRoot = (LinearLayout) rootView;

            // Field names drop the tv prefix of the ids: weekEndDate comes from tvWeekEndDate and
            // weekStartDate from tvWeekStartDate, and the end date is checked first.
            id = R.ViewIds.tvWeekEndDate;
            MyFontTextView weekEndDate = ViewBindings.findChildViewById(rootView, id);
            if (weekEndDate == null) {
                break missingId;
            }

            id = R.ViewIds.tvWeekStartDate;
            MyFontTextView weekStartDate = ViewBindings.findChildViewById(rootView, id);
            if (weekStartDate == null) {
                break missingId;
            }

            return new WeekListItemBinding(linearRoot, linearRoot, weekEndDate, weekStartDate);
        }
        // If both dates are missing, id still holds R.ViewIds.tvWeekEndDate, so that name appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
