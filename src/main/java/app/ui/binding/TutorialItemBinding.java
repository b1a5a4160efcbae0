/*
 * Binds the tutorial item layout, whose root view is the image itself, so bind needs no child
 * lookups and never reports a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorrorel.provider.R;

import java.util.Objects;

/**
 * View binding for the {@code item_tutorial} layout; the root view is the image itself.
 */
public final class TutorialItemBinding {

    /**
     * root and image always refer to the same AppCompatImageView.
     */
    private final AppCompatImageView root;
    public final AppCompatImageView image;

    private TutorialItemBinding(AppCompatImageView root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    public AppCompatImageView getRoot() {
        return root;
    }

    @NonNull
    public static TutorialItemBinding bind(@NonNull View view) {
        // Without this, a null view would pass the cast below and yield a binding with null
        // fields, since casting null never fails.
        Objects.requireNonNull(view, "rootView");
        // A root of any other type fails here with ClassCastException.
        AppCompatImageView imageView = (AppCompatImageView) view;
        return new TutorialItemBinding(imageView, imageView);
    }

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated without attaching and added by hand; parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
