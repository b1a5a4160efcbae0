/*
 * Wraps a ranking section layout: a constraint root holding a retry-error view and a ranking list.
 * bind casts the root, then finds the two children in order, throwing with the first missing id.
 * inflate creates the view and hands it to bind.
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

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code layout_hall_of_fame_ranking_section} layout.
 */
public final class HallOfFameRankingSectionBinding {

    private final ConstraintLayout root;
    /**
     * Always the same object as root, since bind passes the one cast view for both.
     */
    public final ConstraintLayout sectionLayout;
    /**
     * Typed RetryErrorLayout while named emptyLayout; it is looked up under id emptyLayout.
     */
    public final RetryErrorLayout emptyLayout;
    public final RecyclerView rcvRanking;

    private HallOfFameRankingSectionBinding(ConstraintLayout root, ConstraintLayout sectionLayout,
                                            RetryErrorLayout emptyLayout, RecyclerView rcvRanking) {
        this.root = root;
        this.sectionLayout = sectionLayout;
        this.emptyLayout = emptyLayout;
        this.rcvRanking = rcvRanking;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HallOfFameRankingSectionBinding bind(@NonNull View view) {
        // Cast before any lookup, so a wrong root type fails with ClassCastException before a
        // missing child could be reported.
        ConstraintLayout layout = (ConstraintLayout) view;
        // If emptyLayout is missing, id still holds its value at the throw and rcvRanking is never
        // searched.
        int id = R.id.emptyLayout;
        RetryErrorLayout emptyLayout = (RetryErrorLayout) ViewBindings.findChildViewById(view, R.id.emptyLayout);
        if (emptyLayout != null) {
            id = R.id.rcvRanking;
            RecyclerView rcvRanking = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvRanking);
            if (rcvRanking != null) {
                return new HallOfFameRankingSectionBinding(layout, layout, emptyLayout, rcvRanking);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HallOfFameRankingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated without attaching and added by hand afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_hall_of_fame_ranking_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
