/*
 * Binds the item_home layout, a ConstraintLayout with an image and a text view. bind treats the
 * root itself as contentLayout and then looks up ivHome and tvHome. inflate creates the tree
 * detached, adds it to the parent if asked, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class ItemHomeBinding {
    /**
     * The same object as contentLayout.
     */
    private final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView homeIcon;

    public final MyFontTextView homeText;

    private ItemHomeBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            AppCompatImageView homeIcon, MyFontTextView homeText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
    }

    public static ItemHomeBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when both children exist.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id = R.ViewIds.ivHome;
        AppCompatImageView homeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (homeIcon != null) {
            id = R.ViewIds.tvHome;
            MyFontTextView homeText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (homeText != null) {
                return new ItemHomeBinding(contentLayout, contentLayout, homeIcon, homeText);
            }
        }
        // id holds ivHome if the first lookup failed, or tvHome if only the second did, so the
        // message names the missing view.
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
