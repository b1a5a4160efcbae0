/*
 * Holds typed references to the cup section layout: a gold, a silver and a bronze image, each with
 * a count text, under a ConstraintLayout root. inflate inflates the layout detached, adds it to
 * parent when asked and calls bind. bind takes the root itself as layoutContainer, then finds the
 * six children by id and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

public final class LayoutTeamCupSectionBinding {
    /**
     * The same object as layoutContainer, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContainer;

    /**
     * Looked up with id cvBronzeImage; the gold and silver images likewise come from cvGoldImage
     * and cvSilverImage.
     */
    @NonNull
    public final AppCompatImageView ivBronzeImage;

    @NonNull
    public final AppCompatImageView ivGoldImage;

    @NonNull
    public final AppCompatImageView ivSilverImage;

    @NonNull
    public final MyAppTitleFontTextView tvBronzeCount;

    @NonNull
    public final MyAppTitleFontTextView tvGoldCount;

    @NonNull
    public final MyAppTitleFontTextView tvSilverCount;

    private LayoutTeamCupSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContainer,
                                        @NonNull AppCompatImageView ivBronzeImage,
                                        @NonNull AppCompatImageView ivGoldImage,
                                        @NonNull AppCompatImageView ivSilverImage,
                                        @NonNull MyAppTitleFontTextView tvBronzeCount,
                                        @NonNull MyAppTitleFontTextView tvGoldCount,
                                        @NonNull MyAppTitleFontTextView tvSilverCount) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.ivBronzeImage = ivBronzeImage;
        this.ivGoldImage = ivGoldImage;
        this.ivSilverImage = ivSilverImage;
        this.tvBronzeCount = tvBronzeCount;
        this.tvGoldCount = tvGoldCount;
        this.tvSilverCount = tvSilverCount;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeamCupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated detached, then added by hand when asked; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_team_cup_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeamCupSectionBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any id is checked.
        ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

        int id;
        // Image ids come first, then count ids; id holds whichever was tried last, so a break
        // names the first missing view in that order, e.g. bronze image before gold count.
        missingId:
        {
            id = R.id.cvBronzeImage;
            AppCompatImageView ivBronzeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBronzeImage == null) {
                break missingId;
            }

            id = R.id.cvGoldImage;
            AppCompatImageView ivGoldImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldImage == null) {
                break missingId;
            }

            id = R.id.cvSilverImage;
            AppCompatImageView ivSilverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSilverImage == null) {
                break missingId;
            }

            id = R.id.tvBronzeCount;
            MyAppTitleFontTextView tvBronzeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBronzeCount == null) {
                break missingId;
            }

            id = R.id.tvGoldCount;
            MyAppTitleFontTextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldCount == null) {
                break missingId;
            }

            id = R.id.tvSilverCount;
            MyAppTitleFontTextView tvSilverCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSilverCount == null) {
                break missingId;
            }

            // All six children were found; the root goes in twice, as rootView and as
            // layoutContainer.
            return new LayoutTeamCupSectionBinding(layoutContainer, layoutContainer, ivBronzeImage,
                    ivGoldImage, ivSilverImage, tvBronzeCount, tvGoldCount, tvSilverCount);
        }
        // Only reached through a break; the resource name of the missing id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
