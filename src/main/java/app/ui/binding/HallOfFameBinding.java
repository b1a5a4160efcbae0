/*
 * Binds the views of the activity_hall_of_fame_new layout into typed public fields. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes a root inflated elsewhere straight to bind. bind looks up each required child by id in a
 * fixed order and wraps the toolbar child in its own ToolbarBinding2. It throws as soon as a
 * lookup fails, so only a complete set of views reaches the private constructor, and every
 * looked-up view in a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class HallOfFameBinding {

    /**
     * Kept private and reached through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clRankDetail;

    public final AppCompatImageView ivExpression;

    public final AppCompatImageView ivScrollToRankPosition;

    public final RetryErrorLayout layoutError;

    public final LinearLayoutCompat llTopBar;

    public final RecyclerView rcvSections;

    public final SwipeRefreshLayout swpRefresh;

    /**
     * Holds the nested binding built from the toolbar child rather than the child view itself, so
     * callers reach the toolbar's inner views through this object.
     */
    public final ToolbarBinding2 toolbar;

    public final TextView tvCurrentPosition;

    /**
     * Private, so bind is the only way to build an instance; it stores the views without checking
     * them and relies on bind having already rejected nulls.
     */
    private HallOfFameBinding(ConstraintLayout rootView, ConstraintLayout clRankDetail,
            AppCompatImageView ivExpression, AppCompatImageView ivScrollToRankPosition,
            RetryErrorLayout layoutError, LinearLayoutCompat llTopBar,
            RecyclerView rcvSections, SwipeRefreshLayout swpRefresh,
            ToolbarBinding2 toolbar, TextView tvCurrentPosition) {
        this.rootView = rootView;
        this.clRankDetail = clRankDetail;
        this.ivExpression = ivExpression;
        this.ivScrollToRankPosition = ivScrollToRankPosition;
        this.layoutError = layoutError;
        this.llTopBar = llTopBar;
        this.rcvSections = rcvSections;
        this.swpRefresh = swpRefresh;
        this.toolbar = toolbar;
        this.tvCurrentPosition = tvCurrentPosition;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static HallOfFameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HallOfFameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it, and attaching is done below only when asked; attachToParent true with a null
        // parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_hall_of_fame_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first missing view. For example, if
     * llTopBar is absent, the block breaks with id still equal to R.id.llTopBar, the exception
     * names that resource, and the views already found are dropped.
     */
    public static HallOfFameBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.clRankDetail;
            ConstraintLayout clRankDetail = ViewBindings.findChildViewById(rootView, id);
            if (clRankDetail == null) {
                break missingId;
            }

            id = R.id.ivExpression;
            AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivExpression == null) {
                break missingId;
            }

            id = R.id.ivScrollToRankPosition;
            AppCompatImageView ivScrollToRankPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollToRankPosition == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.llTopBar;
            LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.rcvSections;
            RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
            if (rcvSections == null) {
                break missingId;
            }

            id = R.id.swpRefresh;
            SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swpRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is handed on to ToolbarBinding2.bind, which binds
            // the views inside it; whatever that call throws propagates out of this bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

            id = R.id.tvCurrentPosition;
            TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPosition == null) {
                break missingId;
            }

            // The root cast happens only after every lookup has succeeded, so a root of the wrong
            // type surfaces as a ClassCastException rather than as the missing-view error.
            return new HallOfFameBinding((ConstraintLayout) rootView, clRankDetail, ivExpression,
                    ivScrollToRankPosition, layoutError, llTopBar, rcvSections, swpRefresh, binding_toolbar,
                    tvCurrentPosition);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
