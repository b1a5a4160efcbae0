/*
 * Binds the layout_message_typing layout, a CoordinatorLayout root that must contain a view with
 * ID ivReceive. With a single lookup, bind uses the ID directly instead of tracking it in a
 * variable. inflate creates the tree detached and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutMessageTypingBinding {
    private final CoordinatorLayout root;

    public final AppCompatImageView receiveImage;

    private LayoutMessageTypingBinding(CoordinatorLayout root, AppCompatImageView receiveImage) {
        this.root = root;
        this.receiveImage = receiveImage;
    }

    public static LayoutMessageTypingBinding bind(View rootView) {
        AppCompatImageView receiveImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.ivReceive);
        // With only one required child, a null result can only mean ivReceive is missing, so that
        // ID is named in the message.
        if (receiveImage == null) {
            String missingLayoutId = rootView.getResources().getResourceName(R.ViewIds.ivReceive);
            throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
        }
        return new LayoutMessageTypingBinding((CoordinatorLayout) rootView, receiveImage);
    }

    public static LayoutMessageTypingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_message_typing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
