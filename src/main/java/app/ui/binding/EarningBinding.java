/*
 * Wraps the earning screen layout: a coordinator root holding a ViewPager and its TabLayout. bind
 * casts the root first, then finds the pager and the tabs, throwing with the first missing id;
 * inflate creates the view and always hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code activity_earning} layout.
 */
public final class EarningBinding {

    private final CoordinatorLayout root;
    /**
     * Always the same object as root, since bind passes the one cast view for both.
     */
    public final CoordinatorLayout layout;
    public final ViewPager pager;
    public final TabLayout tabs;

    private EarningBinding(CoordinatorLayout root, CoordinatorLayout layout, ViewPager pager, TabLayout tabs) {
        this.root = root;
        this.layout = layout;
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static EarningBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
        // a missing child could be reported.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        // The pager and tabs live under ids earningPager and earningTabs; id holds whichever was
        // sought last, and that is the one named if it is missing.
        int id = R.id.earningPager;
        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.earningPager);
        if (pager != null) {
            id = R.id.earningTabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.earningTabs);
            if (tabs != null) {
                return new EarningBinding(layout, layout, pager, tabs);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarningBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done by addView afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
