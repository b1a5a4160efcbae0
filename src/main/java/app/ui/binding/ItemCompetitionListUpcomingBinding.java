/*
 * Holds typed references to the views of one upcoming-competition list item with a CardView root:
 * an image inside its own card, three guidelines and four text views. inflate always inflates
 * without attaching, adds the view itself when asked and then hands it to bind. bind can also be
 * used on a view that is already inflated; it finds each child by id in a fixed order and throws,
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemCompetitionListUpcomingBinding {
    /**
     * The same object as cardView, because bind passes the root view for both.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up by id; it is the root view cast to CardView.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cvCompetitionImage;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivCompetitionImage;

    @NonNull
    public final TextView tvCompetitionName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvObjective;

    @NonNull
    public final TextView tvToWin;

    @NonNull
    public final AppCompatTextView tvToWinMessage;

    private ItemCompetitionListUpcomingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                               @NonNull CardView cvCompetitionImage, @NonNull Guideline guidelineCenter,
                                               @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
                                               @NonNull AppCompatImageView ivCompetitionImage,
                                               @NonNull TextView tvCompetitionName, @NonNull TextView tvDate,
                                               @NonNull TextView tvObjective, @NonNull TextView tvToWin,
                                               @NonNull AppCompatTextView tvToWinMessage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cvCompetitionImage = cvCompetitionImage;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCompetitionImage = ivCompetitionImage;
        this.tvCompetitionName = tvCompetitionName;
        this.tvDate = tvDate;
        this.tvObjective = tvObjective;
        this.tvToWin = tvToWin;
        this.tvToWinMessage = tvToWinMessage;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompetitionListUpcomingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true and adds the view by hand
        // afterwards; a non-null parent still supplies layout params during inflation, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_competition_list_upcoming_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionListUpcomingBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException before any missing-id check.
        CardView cardView = (CardView) rootView;

        int id;
        // Each step writes id before its lookup, so a break leaves id at the first missing view in
        // this order; for example, if tvDate and tvToWin are both absent, the message names
        // tvDate.
        missingId:
        {
            id = R.id.cvCompetitionImage;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; a view of the wrong type fails the cast at this assignment instead.
            CardView cvCompetitionImage = ViewBindings.findChildViewById(rootView, id);
            if (cvCompetitionImage == null) {
                break missingId;
            }

            id = R.id.guidelineCenter;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivCompetitionImage;
            AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCompetitionImage == null) {
                break missingId;
            }

            id = R.id.tvCompetitionName;
            TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitionName == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvObjective;
            TextView tvObjective = ViewBindings.findChildViewById(rootView, id);
            if (tvObjective == null) {
                break missingId;
            }

            id = R.id.tvToWin;
            TextView tvToWin = ViewBindings.findChildViewById(rootView, id);
            if (tvToWin == null) {
                break missingId;
            }

            id = R.id.tvToWinMessage;
            AppCompatTextView tvToWinMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToWinMessage == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the same root is passed as both
            // rootView and cardView.
            return new ItemCompetitionListUpcomingBinding((CardView) rootView, cardView, cvCompetitionImage,
                    guidelineCenter, guidelineEnd, guidelineStart, ivCompetitionImage, tvCompetitionName, tvDate,
                    tvObjective, tvToWin, tvToWinMessage);
        }
        // Resolves the numeric id to its resource name so the exception text is readable; this
        // path always ends in the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
