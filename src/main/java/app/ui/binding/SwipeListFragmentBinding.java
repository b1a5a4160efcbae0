/*
 * Declares the typed view fields of a swipe-to-refresh list screen on top of data binding's
 * ViewDataBinding. The class is abstract, so a concrete subclass supplies the binding component,
 * the root view and the local field count, and passes each view into this constructor, which
 * stores them in final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListFragmentBinding extends ViewDataBinding {
    public final Button buttonAction;

    public final View divider;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final RecyclerView recyclerView;

    /**
     * A public field set from a constructor argument; nothing here ties it to the _root view given
     * to the superclass.
     */
    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    /**
     * Parameter order differs from field order: rootLayout comes second, and guidelineStart comes
     * before guidelineEnd, so subclasses must pass views in this order.
     */
    protected SwipeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAction,
            ConstraintLayout rootLayout, View divider, Guideline guidelineStart, Guideline guidelineEnd,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        // The superclass constructor must run first, as Java requires, before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
}
