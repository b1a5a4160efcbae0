/*
 * Binds a small list item whose ConstraintLayout root holds one required tag TextView. inflate
 * creates the item and bind finds the text view or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class CompetitionFilterItemBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root once and passes it for both
     * fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView easyTagText;

    private CompetitionFilterItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout contentLayout, @NonNull final TextView easyTagText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.easyTagText = easyTagText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompetitionFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added by hand when asked; attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_competitions_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompetitionFilterItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check.
        ConstraintLayout contentLayoutView = (ConstraintLayout) rootView;

        TextView easyTagTextView = ViewBindings.findChildViewById(rootView, R.id.tvEasyTag);
        // With only one required child, it is checked directly and the error names R.id.tvEasyTag.
        if (easyTagTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvEasyTag)));
        }

        return new CompetitionFilterItemBinding((ConstraintLayout) rootView, contentLayoutView, easyTagTextView);
    }
}
