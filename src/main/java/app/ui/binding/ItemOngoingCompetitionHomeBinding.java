/*
 * Binds one ongoing-competition card: a rank area with a rank text and a no-rank icon, a divider,
 * a rounded competition image, and title, description, type, remaining-time and to-win texts.
 * inflate creates the card and passes its root to bind. bind casts the root to a CardView, then
 * looks up eleven children in order, returning a binding when all are found. If any is missing it
 * throws with the first absent child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOngoingCompetitionHomeBinding {
    /**
     * Same CardView instance as rootView, taken from the view handed to bind.
     */
    public final CardView cardView;

    /**
     * Declared as a LinearLayoutCompat, so the view with ID cvRank in the layout must be that type
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final LinearLayoutCompat cvRank;

    /**
     * Filled from R.ViewIds.dv, an ID name that differs from the field name.
     */
    public final View divider;

    public final RoundedImageView ivCompetitionImage;

    public final AppCompatImageView ivNoRank;

    public final TextView tvDescription;

    public final TextView tvRank;

    public final TextView tvRemainingTime;

    public final TextView tvTitle;

    public final TextView tvToWin;

    public final TextView tvToWinMessage;

    public final TextView tvType;

    private final CardView rootView;

    private ItemOngoingCompetitionHomeBinding(CardView rootView, CardView cardView,
            LinearLayoutCompat cvRank, View divider, RoundedImageView ivCompetitionImage, AppCompatImageView ivNoRank,
            TextView tvDescription, TextView tvRank, TextView tvRemainingTime, TextView tvTitle, TextView tvToWin,
            TextView tvToWinMessage, TextView tvType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cvRank = cvRank;
        this.divider = divider;
        this.ivCompetitionImage = ivCompetitionImage;
        this.ivNoRank = ivNoRank;
        this.tvDescription = tvDescription;
        this.tvRank = tvRank;
        this.tvRemainingTime = tvRemainingTime;
        this.tvTitle = tvTitle;
        this.tvToWin = tvToWin;
        this.tvToWinMessage = tvToWinMessage;
        this.tvType = tvType;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * The root cast runs before any lookup, so a view that is not a CardView fails with
     * ClassCastException before any child is checked.
     */
    public static ItemOngoingCompetitionHomeBinding bind(View view) {
        CardView cardView = (CardView) view;
        // id is updated before each lookup so the failure path names the right view. Example: with
        // cvRank through tvRank found but tvRemainingTime absent, id is R.ViewIds.tvRemainingTime
        // and that name is reported.
        int id = R.ViewIds.cvRank;
        LinearLayoutCompat cvRank = ViewBindings.findChildViewById(view, R.ViewIds.cvRank);
        if (cvRank != null) {
            id = R.ViewIds.dv;
            View divider = ViewBindings.findChildViewById(view, R.ViewIds.dv);
            if (divider != null) {
                id = R.ViewIds.ivCompetitionImage;
                // RoundedImageView comes from the makeramen library; the lookup works like any
                // other, with the generic result cast to this type.
                RoundedImageView ivCompetitionImage = ViewBindings.findChildViewById(view, R.ViewIds.ivCompetitionImage);
                if (ivCompetitionImage != null) {
                    id = R.ViewIds.ivNoRank;
                    AppCompatImageView ivNoRank = ViewBindings.findChildViewById(view, R.ViewIds.ivNoRank);
                    if (ivNoRank != null) {
                        id = R.ViewIds.tvDescription;
                        TextView tvDescription = ViewBindings.findChildViewById(view, R.ViewIds.tvDescription);
                        if (tvDescription != null) {
                            id = R.ViewIds.tvRank;
                            TextView tvRank = ViewBindings.findChildViewById(view, R.ViewIds.tvRank);
                            if (tvRank != null) {
                                id = R.ViewIds.tvRemainingTime;
                                TextView tvRemainingTime = ViewBindings.findChildViewById(view, R.ViewIds.tvRemainingTime);
                                if (tvRemainingTime != null) {
                                    id = R.ViewIds.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(view, R.ViewIds.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.ViewIds.tvToWin;
                                        TextView tvToWin = ViewBindings.findChildViewById(view, R.ViewIds.tvToWin);
                                        if (tvToWin != null) {
                                            id = R.ViewIds.tvToWinMessage;
                                            TextView tvToWinMessage = ViewBindings.findChildViewById(view, R.ViewIds.tvToWinMessage);
                                            if (tvToWinMessage != null) {
                                                id = R.ViewIds.tvType;
                                                TextView tvType = ViewBindings.findChildViewById(view, R.ViewIds.tvType);
                                                if (tvType != null) {
                                                    // The root view is passed twice, as the private
                                                    // rootView and as the public cardView.
                                                    return new ItemOngoingCompetitionHomeBinding((CardView) view, cardView, cvRank, divider, ivCompetitionImage, ivNoRank, tvDescription, tvRank, tvRemainingTime, tvTitle, tvToWin, tvToWinMessage, tvType);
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
        // Converts the last ID tried to its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOngoingCompetitionHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the card itself; a non-null
        // parent only supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_ongoing_competition_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
