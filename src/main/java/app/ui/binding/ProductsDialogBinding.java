/*
 * Builds a data-binding subclass of SwipeListFragmentBinding for a products dialog whose root is a
 * CoordinatorLayout. The public constructor has ViewDataBinding.mapBindings fill a nine-slot
 * array. Slots 1 to 8 are filled by looking up the ids listed in sViewsWithIds, and slot 0 holds
 * the root. The private constructor casts those slots and passes them to the superclass, then sets
 * up the root and marks the binding dirty. Dirty state lives in mDirtyFlags, which is set by
 * markDirty, read by u and cleared by l, with every access synchronized on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrorel.provider.R;

public class ProductsDialogBinding extends SwipeListFragmentBinding  {

    /**
     * Maps each view id to its slot index in the bindings array. Slot 0 is not listed because
     * mapBindings fills it with the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.clMain, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.dvTitle, 3);
        sViewsWithIds.put(R.ViewIds.swpRefresh, 4);
        sViewsWithIds.put(R.ViewIds.rcvProducts, 5);
        sViewsWithIds.put(R.ViewIds.btnClose, 6);
        sViewsWithIds.put(R.ViewIds.guidelineStart, 7);
        sViewsWithIds.put(R.ViewIds.guidelineEnd, 8);
    }
    private final CoordinatorLayout mboundView0;

    public ProductsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots is one for the root plus the eight ids in sViewsWithIds. Adding a view means
        // adding a map entry and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProductsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts index by the slot numbers from sViewsWithIds, for example 6 for btnClose and 1
        // for clMain. The superclass takes them in its own parameter order, so each index must
        // match the entry for the view passed in that position.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root view, cast to CoordinatorLayout; a root of another type throws
        // ClassCastException here.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        H(root);
        markDirty();
    }
    /**
     * Sets the flags to exactly 1, replacing any earlier bits, and then calls D outside the lock.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        D();
    }
    
    /**
     * Reports true while any bit of mDirtyFlags is set, such as the 1 left by markDirty.
     */
    @Override
    public boolean u() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Always returns false, whatever field id is passed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to markDirty overwrites this with 1
     * before construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
