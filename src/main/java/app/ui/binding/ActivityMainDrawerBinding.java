/*
 * Holds typed references to the views of the main drawer layout, so callers can reach each one
 * without their own lookups or casts. Each inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required child in a fixed order and keeps the ID it is trying
 * in a local. It then either builds the binding through the private constructor or throws, naming
 * the first missing view. The toolbar child is wrapped in its own nested binding, and all fields
 * are final and set once, so a binding reflects the view tree as it stood when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ActivityMainDrawerBinding {
    public final Button btnFirst;

    public final FrameLayout containFrame;

    public final DrawerLayout drawerLayout;

    public final RecyclerView listViewDrawer;

    public final CoordinatorLayout mainCl;

    public final ShimmerFrameLayout shimmerMap;

    public final ShimmerFrameLayout shimmerTrip;

    public final MyFontButton svBtnCancel;

    public final TextView svTvAddress;

    /**
     * Nested binding built by ToolbarBinding.bind on the toolbar child; the toolbar's own views
     * are reached through it rather than through fields of this class.
     */
    public final ToolbarBinding toolbarBinding;

    public final LinearLayout contentLayout;

    /**
     * Same object as drawerLayout, since both come from casting the view passed to bind.
     */
    private final DrawerLayout rootLayout;

    private ActivityMainDrawerBinding(DrawerLayout rootLayout, Button btnFirst, FrameLayout containFrame,
            DrawerLayout drawerLayout, RecyclerView listViewDrawer, CoordinatorLayout mainCl,
            ShimmerFrameLayout shimmerMap, ShimmerFrameLayout shimmerTrip, MyFontButton svBtnCancel,
            TextView svTvAddress, ToolbarBinding toolbarBinding, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.btnFirst = btnFirst;
        this.containFrame = containFrame;
        this.drawerLayout = drawerLayout;
        this.listViewDrawer = listViewDrawer;
        this.mainCl = mainCl;
        this.shimmerMap = shimmerMap;
        this.shimmerTrip = shimmerTrip;
        this.svBtnCancel = svBtnCancel;
        this.svTvAddress = svTvAddress;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
    }

    public DrawerLayout getRoot() {
        return rootLayout;
    }

    /**
     * The view must be a DrawerLayout. ViewBindings.findChildViewById searches below the given
     * view, not the view itself, so the root is obtained by a cast rather than by a lookup.
     */
    public static ActivityMainDrawerBinding bind(View view) {
        // id always holds the ID being looked up, so a null result falls through to the throw with
        // the right name. For example, if every view up to svBtnCancel is found but svTvAddress is
        // absent, id is R.ViewIds.svTvAddress when control reaches the message.
        int id = R.ViewIds.btn1;
        Button btnFirst = ViewBindings.findChildViewById(view, R.ViewIds.btn1);
        if (btnFirst != null) {
            id = R.ViewIds.contain_frame;
            FrameLayout containFrame = ViewBindings.findChildViewById(view, R.ViewIds.contain_frame);
            if (containFrame != null) {
                // The cast runs only after btn1 and contain_frame are found, so a root of the
                // wrong type with btn1 missing reports the missing view rather than a
                // ClassCastException.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                id = R.ViewIds.listViewDrawer;
                RecyclerView listViewDrawer = ViewBindings.findChildViewById(view, R.ViewIds.listViewDrawer);
                if (listViewDrawer != null) {
                    id = R.ViewIds.mainCl;
                    CoordinatorLayout mainCl = ViewBindings.findChildViewById(view, R.ViewIds.mainCl);
                    if (mainCl != null) {
                        id = R.ViewIds.shimmerMap;
                        ShimmerFrameLayout shimmerMap = ViewBindings.findChildViewById(view, R.ViewIds.shimmerMap);
                        if (shimmerMap != null) {
                            id = R.ViewIds.shimmerTrip;
                            ShimmerFrameLayout shimmerTrip = ViewBindings.findChildViewById(view, R.ViewIds.shimmerTrip);
                            if (shimmerTrip != null) {
                                id = R.ViewIds.svBtnCancel;
                                MyFontButton svBtnCancel = ViewBindings.findChildViewById(view, R.ViewIds.svBtnCancel);
                                if (svBtnCancel != null) {
                                    id = R.ViewIds.svTvAddress;
                                    TextView svTvAddress = ViewBindings.findChildViewById(view, R.ViewIds.svTvAddress);
                                    if (svTvAddress != null) {
                                        id = R.ViewIds.toolbar;
                                        View toolbar = ViewBindings.findChildViewById(view, R.ViewIds.toolbar);
                                        if (toolbar != null) {
                                            // The nested bind runs before view1 is checked, so any
                                            // failure inside it surfaces before a missing view1
                                            // would be reported.
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                            id = R.ViewIds.view1;
                                            LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.ViewIds.view1);
                                            if (contentLayout != null) {
                                                return new ActivityMainDrawerBinding((DrawerLayout) view, btnFirst, containFrame, drawerLayout, listViewDrawer, mainCl, shimmerMap, shimmerTrip, svBtnCancel, svTvAddress, toolbarBinding, contentLayout);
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
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null; the caller learns the first missing view in
        // lookup order, not all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself; a
        // non-null parent only supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_main_drawer, parent, false);
        if (attachToParent) {
            // Attaching here keeps root as the object given to bind. attachToParent true needs a
            // non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainDrawerBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }
}
