/*
 * Binds activity_team_detail_new. inflate creates it, and bind finds an empty layout, an error
 * layout, a RecyclerView and a toolbar by ID, in that order. The toolbar view is turned into a
 * ToolbarBinding2 through its own bind and stored in place of the view. The first missing ID stops
 * the search and becomes a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.EmptyLayout;
import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class TeamDetailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RetryErrorLayout errorLayout;

    @NonNull
    public final RecyclerView teamSectionsList;

    /**
     * Nested binding made from the view with ID toolbar.
     */
    @NonNull
    public final ToolbarBinding2 toolbar;

    private TeamDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout emptyLayout,
            @NonNull RetryErrorLayout errorLayout, @NonNull RecyclerView teamSectionsList,
            @NonNull ToolbarBinding2 toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.teamSectionsList = teamSectionsList;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no LayoutParams come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the inflated root itself; when asked, attaching is done by addView before
        // bind.
        View root = inflater.inflate(R.layout.activity_team_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // IDs and fields differ in name: layoutEmpty, layoutError and rcvTeamSections fill
            // emptyLayout, errorLayout and teamSectionsList.
            id = R.id.layoutEmpty;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.rcvTeamSections;
            RecyclerView teamSectionsList = ViewBindings.findChildViewById(rootView, id);
            if (teamSectionsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is the last lookup, so the nested bind runs only once the other three
            // views are present.
            ToolbarBinding2 binding = ToolbarBinding2.bind(toolbar);

            // The ConstraintLayout cast is the final check; a root of another class throws
            // ClassCastException here.
            return new TeamDetailBinding((ConstraintLayout) rootView, emptyLayout, errorLayout, teamSectionsList,
                    binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
