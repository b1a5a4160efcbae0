/*
 * Binds one row of the item_leader_board layout, a ConstraintLayout whose root doubles as
 * constraintRoot, to twelve child views found by id. The single inflate overload takes a parent
 * and an attach flag and ends in bind. bind casts the root first, checks each child in turn and
 * throws naming the first missing id, so a returned row binding holds no null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LeaderBoardItemBinding {

    /**
     * Same object as constraintRoot; bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraintRoot;

    /**
     * divider, dividerBottom and dividerTop are typed as plain View, so any view class under those
     * ids is accepted.
     */
    public final View divider;

    public final View dividerBottom;

    public final View dividerTop;

    /**
     * Guidelines are looked up like any other child, and a guideline missing from the layout is
     * just as fatal as a missing visible view.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatImageView ivArrowUp;

    /**
     * Typed as RoundedImageView from the roundedimageview library; an id placed on a view of
     * another class fails with a ClassCastException on assignment in bind.
     */
    public final RoundedImageView ivChampionProfile;

    public final LinearLayoutCompat llLooktoWiningPlace;

    public final TextView tvChampionName;

    public final TextView tvLookWiningPlace;

    public final AppCompatTextView tvPriceAmount;

    public final TextView tvRank;

    /**
     * Private, so bind is the only way to build an instance, and it stores the views unchecked.
     */
    private LeaderBoardItemBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot,
            View divider, View dividerBottom, View dividerTop,
            Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivArrowUp,
            RoundedImageView ivChampionProfile, LinearLayoutCompat llLooktoWiningPlace,
            TextView tvChampionName, TextView tvLookWiningPlace,
            AppCompatTextView tvPriceAmount, TextView tvRank) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivArrowUp = ivArrowUp;
        this.ivChampionProfile = ivChampionProfile;
        this.llLooktoWiningPlace = llLooktoWiningPlace;
        this.tvChampionName = tvChampionName;
        this.tvLookWiningPlace = tvLookWiningPlace;
        this.tvPriceAmount = tvPriceAmount;
        this.tvRank = tvRank;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing the parent lets the inflater compute layout params for the row; attachToParent true
     * with a null parent throws a NullPointerException at addView.
     */
    public static LeaderBoardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_leader_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first missing view; views found before it are
     * discarded.
     */
    public static LeaderBoardItemBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException before any id is checked.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            // Ids and field names differ here: dv fills divider, dvBotttom fills dividerBottom and
            // dvTop fills dividerTop, so a renamed id must be changed on these id lines.
            id = R.ViewIds.dv;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.ViewIds.dvBotttom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.ViewIds.dvTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.ViewIds.ivArrowUp;
            AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.ViewIds.ivChampionProfile;
            RoundedImageView ivChampionProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivChampionProfile == null) {
                break missingId;
            }

            id = R.ViewIds.llLooktoWiningPlace;
            LinearLayoutCompat llLooktoWiningPlace = ViewBindings.findChildViewById(rootView, id);
            if (llLooktoWiningPlace == null) {
                break missingId;
            }

            id = R.ViewIds.tvChampionName;
            TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
            if (tvChampionName == null) {
                break missingId;
            }

            id = R.ViewIds.tvLookWiningPlace;
            TextView tvLookWiningPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvLookWiningPlace == null) {
                break missingId;
            }

            id = R.ViewIds.tvPriceAmount;
            AppCompatTextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAmount == null) {
                break missingId;
            }

            id = R.ViewIds.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // constraintRoot fills both the private root and the public field.
            return new LeaderBoardItemBinding(constraintRoot, constraintRoot, divider, dividerBottom,
                    dividerTop, guidelineEnd, guidelineStart, ivArrowUp, ivChampionProfile, llLooktoWiningPlace,
                    tvChampionName, tvLookWiningPlace, tvPriceAmount, tvRank);
        }
        // Worked case: if tvPriceAmount is missing, id still holds R.ViewIds.tvPriceAmount, and
        // its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
