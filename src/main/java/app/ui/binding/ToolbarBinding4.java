/*
 * Binds a toolbar layout whose root is itself a Toolbar, exposing a ConstraintLayout, a CardView
 * and a title text found by ID. Only bind is offered, so the caller must supply an existing view
 * tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ToolbarBinding4 {
    /**
     * The same reference as toolbar, because bind passes the cast root for both.
     */
    private final Toolbar root;

    public final ConstraintLayout toolbarLayout;

    public final CardView homeIconCard;

    public final Toolbar toolbar;

    public final TextView titleText;

    private ToolbarBinding4(Toolbar root, ConstraintLayout toolbarLayout, CardView homeIconCard,
            Toolbar toolbar, TextView titleText) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.homeIconCard = homeIconCard;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Looks up clToolbar, then ivHomeIcon, then casts the root to Toolbar, then looks up tvTitle.
     * A root that is not a Toolbar therefore fails with ClassCastException only after the first
     * two lookups succeed. If tvTitle is missing, id holds tvTitle at the throw.
     */
    public static ToolbarBinding4 bind(View rootView) {
        int id = R.ViewIds.clToolbar;
        ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout != null) {
            id = R.ViewIds.ivHomeIcon;
            CardView homeIconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (homeIconCard != null) {
                Toolbar toolbar = (Toolbar) rootView;
                id = R.ViewIds.tvTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new ToolbarBinding4(toolbar, toolbarLayout, homeIconCard, toolbar, titleText);
                }
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }
}
