/*
 * Binds the view tree of activity_grouped_competition_detail. inflate creates it and passes the
 * root to bind, which finds six views by ID in a fixed order and returns a binding that holds
 * them. The toolbar child is not stored as a view; it is handed to ToolbarBinding2.bind, so this
 * binding carries a nested binding for it. The first absent ID stops the search and becomes a
 * NullPointerException that names that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class GroupedCompetitionDetailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RetryErrorLayout errorLayout;

    @NonNull
    public final LinearLayoutCompat topBar;

    @NonNull
    public final RecyclerView sectionsList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nested binding built from the view with ID toolbar, not that view itself.
     */
    @NonNull
    public final ToolbarBinding2 toolbar;

    @NonNull
    public final TextView toolbarBottomTitle;

    private GroupedCompetitionDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RetryErrorLayout errorLayout, @NonNull LinearLayoutCompat topBar,
            @NonNull RecyclerView sectionsList, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull ToolbarBinding2 toolbar, @NonNull TextView toolbarBottomTitle) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.topBar = topBar;
        this.sectionsList = sectionsList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.toolbarBottomTitle = toolbarBottomTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupedCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupedCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; parent only lends LayoutParams, and
        // attaching happens afterwards.
        View root = inflater.inflate(R.layout.activity_grouped_competition_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupedCompetitionDetailBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message after the block names whichever view
        // was absent.
        int id;
        missingId: {
            // Field names differ from the IDs: layoutError, llTopBar, rcvSections and swpRefresh
            // fill errorLayout, topBar, sectionsList and refreshLayout.
            id = R.id.layoutError;
            RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.llTopBar;
            LinearLayoutCompat topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.rcvSections;
            RecyclerView sectionsList = ViewBindings.findChildViewById(rootView, id);
            if (sectionsList == null) {
                break missingId;
            }

            id = R.id.swpRefresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before tvToolbarBottomTitle is looked up, so whatever ToolbarBinding2.bind does
            // with the toolbar view happens even when that later lookup fails.
            ToolbarBinding2 binding = ToolbarBinding2.bind(toolbar);

            id = R.id.tvToolbarBottomTitle;
            TextView toolbarBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBottomTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a root of any other class fails with
            // ClassCastException, and only after all six lookups succeed.
            return new GroupedCompetitionDetailBinding((ConstraintLayout) rootView, errorLayout, topBar, sectionsList,
                    refreshLayout, binding, toolbarBottomTitle);
        }
        // Example: if swpRefresh is absent, the lookups for layoutError, llTopBar and rcvSections
        // succeed. id is left at swpRefresh, and the message ends with that resource's qualified
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
