/*
 * Wraps one applied-filter item: a main container, a remove icon and a tag label. Only the
 * three-argument inflate is offered, and it always ends in bind, which finds the three children in
 * order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

/**
 * View binding for the {@code item_hall_of_fame_applied_filter} layout.
 */
public final class HallOfFameAppliedFilterBinding {

    private final ConstraintLayout root;
    /**
     * A child found inside the root by id clMain, not the root itself.
     */
    public final ConstraintLayout clMain;
    public final AppCompatImageView ivRemove;
    public final TextView tvEasyTag;

    private HallOfFameAppliedFilterBinding(ConstraintLayout root, ConstraintLayout clMain,
                                           AppCompatImageView ivRemove, TextView tvEasyTag) {
        this.root = root;
        this.clMain = clMain;
        this.ivRemove = ivRemove;
        this.tvEasyTag = tvEasyTag;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HallOfFameAppliedFilterBinding bind(@NonNull View view) {
        // id follows the lookup in progress; if ivRemove is absent, the message names ivRemove and
        // tvEasyTag is not searched.
        int id = R.id.clMain;
        ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clMain);
        if (clMain != null) {
            id = R.id.ivRemove;
            AppCompatImageView ivRemove = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemove);
            if (ivRemove != null) {
                id = R.id.tvEasyTag;
                TextView tvEasyTag = (TextView) ViewBindings.findChildViewById(view, R.id.tvEasyTag);
                if (tvEasyTag != null) {
                    // The root is cast to ConstraintLayout here, so a different root type fails
                    // with ClassCastException.
                    return new HallOfFameAppliedFilterBinding((ConstraintLayout) view, clMain, ivRemove, tvEasyTag);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HallOfFameAppliedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated with attaching turned off, then added by hand; when attaching, parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_hall_of_fame_applied_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
