/*
 * Binds the views of one competition row: an image inside a card, a divider, two guidelines, the
 * competition name and type, and gold, silver and bronze counts. inflate takes a parent so the row
 * gets that parent's layout parameters, then passes the root to bind. bind resolves ten children
 * in sequence and returns a binding only when all exist, otherwise throwing with the missing one's
 * resource name. The root's type is checked only at the end, by the ConstraintLayout cast in the
 * constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class ItemChampionsCompetitionBinding {
    public final CardView cvCompetitionImage;

    /**
     * Filled from R.ViewIds.dv, so the field name and the ID name differ; renaming either side
     * means keeping bind's lookup of dv in step.
     */
    public final View divider;

    /**
     * Guidelines are views in a ConstraintLayout, so they are found like any other child even
     * though they draw nothing.
     */
    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final AppCompatImageView ivCompetitionImage;

    public final AppCompatTextView tvBronzeCount;

    public final TextView tvCompetitionName;

    public final AppCompatTextView tvGoldCount;

    public final AppCompatTextView tvSilverCount;

    public final TextView tvType;

    private final ConstraintLayout rootLayout;

    private ItemChampionsCompetitionBinding(ConstraintLayout rootLayout, CardView cvCompetitionImage, View divider,
            Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivCompetitionImage,
            AppCompatTextView tvBronzeCount, TextView tvCompetitionName, AppCompatTextView tvGoldCount,
            AppCompatTextView tvSilverCount, TextView tvType) {
        this.rootLayout = rootLayout;
        this.cvCompetitionImage = cvCompetitionImage;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCompetitionImage = ivCompetitionImage;
        this.tvBronzeCount = tvBronzeCount;
        this.tvCompetitionName = tvCompetitionName;
        this.tvGoldCount = tvGoldCount;
        this.tvSilverCount = tvSilverCount;
        this.tvType = tvType;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The cast to ConstraintLayout happens only after all ten lookups succeed, so a wrong root
     * type with every child present throws ClassCastException instead of the missing-view message.
     */
    public static ItemChampionsCompetitionBinding bind(View view) {
        // id tracks the lookup in progress for the failure path. Example: if cvCompetitionImage,
        // dv and both guidelines are found but ivCompetitionImage is not, id is
        // R.ViewIds.ivCompetitionImage when the throw is reached.
        int id = R.ViewIds.cvCompetitionImage;
        CardView cvCompetitionImage = ViewBindings.findChildViewById(view, R.ViewIds.cvCompetitionImage);
        if (cvCompetitionImage != null) {
            id = R.ViewIds.dv;
            View divider = ViewBindings.findChildViewById(view, R.ViewIds.dv);
            if (divider != null) {
                id = R.ViewIds.guidelineEnd;
                Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.ViewIds.guidelineEnd);
                if (guidelineEnd != null) {
                    id = R.ViewIds.guidelineStart;
                    Guideline guidelineStart = ViewBindings.findChildViewById(view, R.ViewIds.guidelineStart);
                    if (guidelineStart != null) {
                        id = R.ViewIds.ivCompetitionImage;
                        AppCompatImageView ivCompetitionImage = ViewBindings.findChildViewById(view, R.ViewIds.ivCompetitionImage);
                        if (ivCompetitionImage != null) {
                            id = R.ViewIds.tvBronzeCount;
                            AppCompatTextView tvBronzeCount = ViewBindings.findChildViewById(view, R.ViewIds.tvBronzeCount);
                            if (tvBronzeCount != null) {
                                id = R.ViewIds.tvCompetitionName;
                                TextView tvCompetitionName = ViewBindings.findChildViewById(view, R.ViewIds.tvCompetitionName);
                                if (tvCompetitionName != null) {
                                    id = R.ViewIds.tvGoldCount;
                                    AppCompatTextView tvGoldCount = ViewBindings.findChildViewById(view, R.ViewIds.tvGoldCount);
                                    if (tvGoldCount != null) {
                                        id = R.ViewIds.tvSilverCount;
                                        AppCompatTextView tvSilverCount = ViewBindings.findChildViewById(view, R.ViewIds.tvSilverCount);
                                        if (tvSilverCount != null) {
                                            id = R.ViewIds.tvType;
                                            TextView tvType = ViewBindings.findChildViewById(view, R.ViewIds.tvType);
                                            if (tvType != null) {
                                                // Arguments follow the constructor's parameter
                                                // order, which matches the field order; the view
                                                // becomes the private root returned by getRoot.
                                                return new ItemChampionsCompetitionBinding((ConstraintLayout) view, cvCompetitionImage, divider, guidelineEnd, guidelineStart, ivCompetitionImage, tvBronzeCount, tvCompetitionName, tvGoldCount, tvSilverCount, tvType);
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
        // Builds the message from the resource name of the last ID tried, which is the first view
        // found missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemChampionsCompetitionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the row's own root, sized with the parent's
        // layout parameters when a parent is given.
        View root = inflater.inflate(R.layout.item_champions_competition, parent, false);
        if (attachToParent) {
            // Adding the row here needs a non-null parent; for recycled list rows, callers pass
            // false and let the list attach the view.
            parent.addView(root);
        }
        return bind(root);
    }
}
