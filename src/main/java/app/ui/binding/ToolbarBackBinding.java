/*
 * Binds a view tree whose root is a Toolbar. It finds a back card, a back icon and a title text by
 * ID and exposes the root through both getRoot and the toolbar field. A missing ID ends the
 * lookups with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ToolbarBackBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final CardView backCard;

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * Same object as rootView, obtained by casting the root.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    private ToolbarBackBinding(@NonNull Toolbar rootView, @NonNull CardView backCard,
            @NonNull AppCompatImageView backIcon, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backCard = backCard;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cvBack;
            CardView backCard = ViewBindings.findChildViewById(rootView, id);
            if (backCard == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a Toolbar fails with
            // ClassCastException only if cvBack and ivBack were found, and before tvTitle is
            // checked.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ToolbarBackBinding((Toolbar) rootView, backCard, backIcon, toolbar, titleText);
        }
        // Example: if ivBack is absent, id is left at ivBack and the message ends with that ID's
        // qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
