/*
 * Wraps a team list screen that holds an empty view, a retry-error view and a RecyclerView of team
 * sections. inflate is the only factory besides bind, and it always ends by calling bind. bind
 * finds the three children in order and throws naming the first one missing.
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

/**
 * View binding for the {@code fragment_champion_league_my_team} layout.
 */
public final class MelvoRiaMyTeamBinding {

    private final ConstraintLayout root;
    /**
     * Looked up under id layoutEmpty; errorLayout and teamSections come from layoutError and
     * rcvTeamSections.
     */
    public final EmptyLayout emptyLayout;
    public final RetryErrorLayout errorLayout;
    public final RecyclerView teamSections;

    private MelvoRiaMyTeamBinding(ConstraintLayout root, EmptyLayout emptyLayout,
                                        RetryErrorLayout errorLayout, RecyclerView teamSections) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.teamSections = teamSections;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MelvoRiaMyTeamBinding bind(@NonNull View view) {
        // id follows the current lookup, so a missing layoutError, for example, leaves id at
        // R.id.layoutError and skips the list lookup.
        int id = R.id.layoutEmpty;
        EmptyLayout emptyLayout = (EmptyLayout) ViewBindings.findChildViewById(view, R.id.layoutEmpty);
        if (emptyLayout != null) {
            id = R.id.layoutError;
            RetryErrorLayout errorLayout = (RetryErrorLayout) ViewBindings.findChildViewById(view, R.id.layoutError);
            if (errorLayout != null) {
                id = R.id.rcvTeamSections;
                RecyclerView teamSections = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvTeamSections);
                if (teamSections != null) {
                    // The root is cast to ConstraintLayout only after all three children were
                    // found, so a missing child is reported before any wrong root type.
                    return new MelvoRiaMyTeamBinding((ConstraintLayout) view, emptyLayout, errorLayout, teamSections);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MelvoRiaMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated without attaching, then added by hand; parent must be non-null when attaching,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_champion_league_my_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
