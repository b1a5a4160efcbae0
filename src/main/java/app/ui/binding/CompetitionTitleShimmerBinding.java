/*
 * Binds a shimmer placeholder for a competition title row, whose root is a ShimmerFrameLayout
 * holding two guidelines and three placeholder views. The placeholders tvDesc, tvTitle and
 * tvViewAll are typed as plain View, so only generic view operations are available on them.
 * inflate creates the layout detached, optionally adds it to the parent, and then calls bind,
 * which resolves every child in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

import viewlookup.ChildViews;

public final class CompetitionTitleShimmerBinding {
    private final ShimmerFrameLayout rootView;

    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final View tvDesc;
    public final View tvTitle;
    public final View tvViewAll;

    private CompetitionTitleShimmerBinding(ShimmerFrameLayout root, Guideline guidelineEnd, Guideline guidelineStart, View tvDesc, View tvTitle, View tvViewAll) {
        this.rootView = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    /**
     * Lookup order is guidelineEnd, guidelineStart, tvDesc, tvTitle, tvViewAll. The root is cast
     * to ShimmerFrameLayout only after all five are found, so a root of another type surfaces as a
     * ClassCastException rather than a missing-view error.
     */
    public static CompetitionTitleShimmerBinding bind(View view) {
        int i = R.id.guidelineEnd;
        Guideline guidelineEnd = (Guideline) ChildViews.findById(view, i);
        if (guidelineEnd != null) {
            i = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) ChildViews.findById(view, i);
            if (guidelineStart != null) {
                i = R.id.tvDesc;
                View tvDesc = ChildViews.findById(view, i);
                if (tvDesc != null) {
                    i = R.id.tvTitle;
                    View tvTitle = ChildViews.findById(view, i);
                    if (tvTitle != null) {
                        i = R.id.tvViewAll;
                        View tvViewAll = ChildViews.findById(view, i);
                        if (tvViewAll != null) {
                            return new CompetitionTitleShimmerBinding((ShimmerFrameLayout) view, guidelineEnd, guidelineStart, tvDesc, tvTitle, tvViewAll);
                        }
                    }
                }
            }
        }
        // The first null lookup ends the chain, so only one missing id is reported even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static CompetitionTitleShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is never attached during inflation; attachment is done by the addView below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_competition_title_shimmer, parent, false);

        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
