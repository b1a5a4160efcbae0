/*
 * Gives typed access to the trip history screen's views: a from/to date range with its rows, icons
 * and texts, a search button, the history list and an empty-history text. inflate creates the
 * layout and passes its root to bind. bind first casts the root to a CoordinatorLayout, then looks
 * up eleven children in a fixed order, each behind a null check. It builds the binding only when
 * all eleven are found. When one is absent it throws with that child's resource name, so the first
 * gap in lookup order is the one reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class ActivityTripHistoryBinding {
    /**
     * Same CoordinatorLayout instance as rootLayout; both are taken from the view handed to bind.
     */
    public final CoordinatorLayout historyLayout;

    public final MyFontTextView dateFrom;

    public final MyFontTextView dateTo;

    public final RecyclerView historyRecyclerView;

    public final ImageView ivFromDate;

    public final ImageButton ivSearchHistory;

    public final ImageView ivToDate;

    public final RelativeLayout rlFromDate;

    public final RelativeLayout rlToDate;

    public final MyFontTextView tvFromDate;

    public final MyTitleFontTextView tvNoItemHistory;

    public final MyFontTextView tvToDate;

    private final CoordinatorLayout rootLayout;

    private ActivityTripHistoryBinding(CoordinatorLayout rootLayout, CoordinatorLayout historyLayout,
            MyFontTextView dateFrom, MyFontTextView dateTo, RecyclerView historyRecyclerView, ImageView ivFromDate,
            ImageButton ivSearchHistory, ImageView ivToDate, RelativeLayout rlFromDate, RelativeLayout rlToDate,
            MyFontTextView tvFromDate, MyTitleFontTextView tvNoItemHistory, MyFontTextView tvToDate) {
        this.rootLayout = rootLayout;
        this.historyLayout = historyLayout;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.historyRecyclerView = historyRecyclerView;
        this.ivFromDate = ivFromDate;
        this.ivSearchHistory = ivSearchHistory;
        this.ivToDate = ivToDate;
        this.rlFromDate = rlFromDate;
        this.rlToDate = rlToDate;
        this.tvFromDate = tvFromDate;
        this.tvNoItemHistory = tvNoItemHistory;
        this.tvToDate = tvToDate;
    }

    /**
     * Returns the view bind was given, which is also historyLayout.
     */
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root cast comes first here, so a view that is not a CoordinatorLayout throws
     * ClassCastException before any child is looked up.
     */
    public static ActivityTripHistoryBinding bind(View view) {
        CoordinatorLayout historyLayout = (CoordinatorLayout) view;
        // id is overwritten just before each findChildViewById call so the failure path below
        // names the right view. Example: with dateFrom through rlToDate present and tvFromDate
        // missing, the last assignment is R.ViewIds.tvFromDate, and that name ends up in the
        // exception text.
        int id = R.ViewIds.dateFrom;
        // findChildViewById is generic, so the result is cast to the declared type on assignment.
        // A view with this ID but of an unrelated type throws ClassCastException rather than the
        // missing-view message.
        MyFontTextView dateFrom = ViewBindings.findChildViewById(view, R.ViewIds.dateFrom);
        if (dateFrom != null) {
            id = R.ViewIds.dateTo;
            MyFontTextView dateTo = ViewBindings.findChildViewById(view, R.ViewIds.dateTo);
            if (dateTo != null) {
                id = R.ViewIds.history_recycler_view;
                RecyclerView historyRecyclerView = ViewBindings.findChildViewById(view, R.ViewIds.history_recycler_view);
                if (historyRecyclerView != null) {
                    id = R.ViewIds.ivFromDate;
                    ImageView ivFromDate = ViewBindings.findChildViewById(view, R.ViewIds.ivFromDate);
                    if (ivFromDate != null) {
                        id = R.ViewIds.ivSearchHistory;
                        ImageButton ivSearchHistory = ViewBindings.findChildViewById(view, R.ViewIds.ivSearchHistory);
                        if (ivSearchHistory != null) {
                            id = R.ViewIds.ivToDate;
                            ImageView ivToDate = ViewBindings.findChildViewById(view, R.ViewIds.ivToDate);
                            if (ivToDate != null) {
                                id = R.ViewIds.rlFromDate;
                                RelativeLayout rlFromDate = ViewBindings.findChildViewById(view, R.ViewIds.rlFromDate);
                                if (rlFromDate != null) {
                                    id = R.ViewIds.rlToDate;
                                    RelativeLayout rlToDate = ViewBindings.findChildViewById(view, R.ViewIds.rlToDate);
                                    if (rlToDate != null) {
                                        id = R.ViewIds.tvFromDate;
                                        MyFontTextView tvFromDate = ViewBindings.findChildViewById(view, R.ViewIds.tvFromDate);
                                        if (tvFromDate != null) {
                                            id = R.ViewIds.tvNoItemHistory;
                                            MyTitleFontTextView tvNoItemHistory = ViewBindings.findChildViewById(view, R.ViewIds.tvNoItemHistory);
                                            if (tvNoItemHistory != null) {
                                                id = R.ViewIds.tvToDate;
                                                MyFontTextView tvToDate = ViewBindings.findChildViewById(view, R.ViewIds.tvToDate);
                                                if (tvToDate != null) {
                                                    // The same view is passed twice, once as the private
                                                    // root and once as the public historyLayout.
                                                    return new ActivityTripHistoryBinding((CoordinatorLayout) view, historyLayout, dateFrom, dateTo, historyRecyclerView, ivFromDate, ivSearchHistory, ivToDate, rlFromDate, rlToDate, tvFromDate, tvNoItemHistory, tvToDate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name; the thrown NullPointerException then
        // carries the text "Missing required view with ID: " followed by that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTripHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; parent, if given, only
        // provides layout parameters.
        View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
        if (attachToParent) {
            // Attaching manually keeps the object given to bind the layout root; this needs a
            // non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTripHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout parameters
        // apply.
        return inflate(inflater, null, false);
    }
}
