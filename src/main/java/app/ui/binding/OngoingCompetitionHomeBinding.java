/*
 * Binds layout_ongoing_competition_home. inflate creates it, and bind finds four views by ID: an
 * empty-state Group, image and message, plus a RecyclerView. It returns them with the
 * ConstraintLayout root. The first absent ID ends the search with a NullPointerException that
 * names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class OngoingCompetitionHomeBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which in that library applies its own visibility to the views it
     * references instead of containing them.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final AppCompatImageView emptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyMessage;

    private OngoingCompetitionHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup,
            @NonNull AppCompatImageView emptyImage, @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyMessage) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.emptyMessage = emptyMessage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OngoingCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the result; attaching is done by addView when asked.
        View root = inflater.inflate(R.layout.layout_ongoing_competition_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OngoingCompetitionHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is gpEmpty, ivEmptyCompetition, rcv, tvEmptyMsg, and only the first
            // absent one is reported.
            id = R.id.gpEmpty;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.ivEmptyCompetition;
            AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvEmptyMsg;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            // The root cast comes last, so a root of another class throws ClassCastException only
            // after all four lookups succeed.
            return new OngoingCompetitionHomeBinding((ConstraintLayout) rootView, emptyGroup, emptyImage, recyclerView,
                    emptyMessage);
        }
        // Example: if rcv is absent, id holds rcv when the block is left, and the message ends
        // with that ID's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
