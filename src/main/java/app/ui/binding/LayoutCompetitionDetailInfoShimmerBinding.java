/*
 * Holds typed references to the views of the competition detail placeholder layout, whose root is
 * a ShimmerFrameLayout: two images and five text views. inflate creates the layout detached, adds
 * it to parent when asked and calls bind. bind resolves the seven children by id in a fixed order
 * and throws at the first one it does not find, naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class LayoutCompetitionDetailInfoShimmerBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivChampionImage;

    @NonNull
    public final AppCompatImageView ivRank;

    @NonNull
    public final TextView tvChampionName;

    @NonNull
    public final TextView tvMessage;

    /**
     * Filled from the id tvMessagetwo, whose spelling differs from this field's name.
     */
    @NonNull
    public final TextView tvMessageTwo;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTrips;

    private LayoutCompetitionDetailInfoShimmerBinding(@NonNull ShimmerFrameLayout rootView,
                                                      @NonNull AppCompatImageView ivChampionImage,
                                                      @NonNull AppCompatImageView ivRank,
                                                      @NonNull TextView tvChampionName, @NonNull TextView tvMessage,
                                                      @NonNull TextView tvMessageTwo, @NonNull TextView tvPosition,
                                                      @NonNull TextView tvTrips) {
        this.rootView = rootView;
        this.ivChampionImage = ivChampionImage;
        this.ivRank = ivRank;
        this.tvChampionName = tvChampionName;
        this.tvMessage = tvMessage;
        this.tvMessageTwo = tvMessageTwo;
        this.tvPosition = tvPosition;
        this.tvTrips = tvTrips;
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCompetitionDetailInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params here; attaching happens on the next
        // line, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.layout_competition_detail_info_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCompetitionDetailInfoShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup, so a break leaves it pointing at the missing view;
        // for example, a layout without ivRank fails right after ivChampionImage is found, and the
        // message names ivRank.
        missingId:
        {
            id = R.id.ivChampionImage;
            AppCompatImageView ivChampionImage = ViewBindings.findChildViewById(rootView, id);
            if (ivChampionImage == null) {
                break missingId;
            }

            id = R.id.ivRank;
            AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tvChampionName;
            TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
            if (tvChampionName == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMessagetwo;
            TextView tvMessagetwo = ViewBindings.findChildViewById(rootView, id);
            if (tvMessagetwo == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvTrips;
            TextView tvTrips = ViewBindings.findChildViewById(rootView, id);
            if (tvTrips == null) {
                break missingId;
            }

            // By this point all seven children have been found; the cast still requires the root
            // to be a ShimmerFrameLayout, or ClassCastException is thrown.
            return new LayoutCompetitionDetailInfoShimmerBinding((ShimmerFrameLayout) rootView, ivChampionImage,
                    ivRank, tvChampionName, tvMessage, tvMessagetwo, tvPosition, tvTrips);
        }
        // getResourceName turns the id into its resource name for the message; only a break
        // reaches this line, and it always ends in the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
