/*
 * Binds a shimmer placeholder for a team cups section: a ShimmerFrameLayout root holding three
 * CardViews, for bronze, gold and silver. inflate creates the layout detached, optionally adds it
 * to the parent, then calls bind. bind resolves each card by id and throws on the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

import viewlookup.ChildViews;

public final class TeamCupsSectionShimmerBinding {
    private final ShimmerFrameLayout rootView;

    public final CardView cvBronzeImage;
    public final CardView cvGoldImage;
    public final CardView cvSilverImage;

    private TeamCupsSectionShimmerBinding(ShimmerFrameLayout root, CardView cvBronzeImage, CardView cvGoldImage, CardView cvSilverImage) {
        this.rootView = root;
        this.cvBronzeImage = cvBronzeImage;
        this.cvGoldImage = cvGoldImage;
        this.cvSilverImage = cvSilverImage;
    }

    /**
     * Lookup order is bronze, gold, silver. The root is cast to ShimmerFrameLayout only after all
     * three cards are found.
     */
    public static TeamCupsSectionShimmerBinding bind(View view) {
        int i = R.id.cvBronzeImage;
        CardView cvBronzeImage = (CardView) ChildViews.findById(view, i);
        if (cvBronzeImage != null) {
            i = R.id.cvGoldImage;
            CardView cvGoldImage = (CardView) ChildViews.findById(view, i);
            if (cvGoldImage != null) {
                i = R.id.cvSilverImage;
                CardView cvSilverImage = (CardView) ChildViews.findById(view, i);
                if (cvSilverImage != null) {
                    return new TeamCupsSectionShimmerBinding((ShimmerFrameLayout) view, cvBronzeImage, cvGoldImage, cvSilverImage);
                }
            }
        }
        // For example, if the bronze and gold cards exist but the silver one does not, i equals
        // R.id.cvSilverImage and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static TeamCupsSectionShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot true with a null parent would throw in addView.
        View view = inflater.inflate(R.layout.layout_team_cups_section_shimmer, parent, false);
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
