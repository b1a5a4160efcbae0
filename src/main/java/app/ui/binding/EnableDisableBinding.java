package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrorel.provider.R;

/**
 * A data binding for a layout with enable and disable buttons.
 */
public class EnableDisableBinding extends ActionPanelBinding {

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Indices 1 to 8 place each view in the array that mapBindings returns. Index 0 is the
        // root, which is why the size passed below is 9. Changing an index here means changing the
        // matching cast in the private constructor.
        VIEWS_WITH_IDS.put(R.ViewIds.clMain, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.ivPicture, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.tvTitle, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.tvMessage, 4);
        VIEWS_WITH_IDS.put(R.ViewIds.btnEnable, 5);
        VIEWS_WITH_IDS.put(R.ViewIds.btnDisable, 6);
        VIEWS_WITH_IDS.put(R.ViewIds.guidelineStart, 7);
        VIEWS_WITH_IDS.put(R.ViewIds.guidelineEnd, 8);
    }

    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binds the views of the given root view.
     *
     * @param bindingComponent The data binding component for the layout.
     * @param root The root view of the layout.
     */
    public EnableDisableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs outside it.
            mDirtyFlags = 1L;
        }

        // Notify change.
        requestRebind();
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * @return true if there are pending bindings that need to be processed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding observes no fields, so no change needs handling.
     *
     * @param localFieldId The ID of the field that changed.
     * @param object The object containing the field.
     * @param boundField The ID of the field.
     * @return false, no changes have been made to the views that need to be updated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int boundField) {
        return false;
    }

    /**
     * Internal constructor.
     *
     * @param bindingComponent The component for data binding.
     * @param root The root view.
     * @param viewGroup All views collected from the layout.
     */
    private EnableDisableBinding(DataBindingComponent bindingComponent, View root,
            Object[] viewGroup) {
        // Indices follow VIEWS_WITH_IDS: 6 btnDisable, 5 btnEnable, 1 clMain, 8 guidelineEnd, 7
        // guidelineStart, 2 ivPicture, 4 tvMessage, 3 tvTitle.
        super(bindingComponent, root, 0, (Button) viewGroup[6], (Button) viewGroup[5],
                (ConstraintLayout) viewGroup[1], (Guideline) viewGroup[8], (Guideline) viewGroup[7],
                (AppCompatImageView) viewGroup[2], (TextView) viewGroup[4], (TextView) viewGroup[3]);

        this.rootLayout = (CoordinatorLayout) viewGroup[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, once the fields and tags are set, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }
}
