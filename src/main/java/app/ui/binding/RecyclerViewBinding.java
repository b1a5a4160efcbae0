package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrorel.provider.R;

import java.util.Objects;

/**
 * A view binding for the recycler view layout, whose root view is the
 * RecyclerView itself.
 */
public final class RecyclerViewBinding {

    public final RecyclerView recyclerView;

    private final RecyclerView rootView;

    /**
     * Constructor for the RecyclerViewBinding.
     * Called from the bind(View) method.
     *
     * @param rootView    The root view of the inflated layout.
     * @param recyclerView The RecyclerView that will be bound.
     */
    private RecyclerViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root view of the inflated layout.
     * In this case, it is the RecyclerView itself.
     *
     * @return The root RecyclerView.
     */
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided view.
     *
     * @param rootView The view to bind.
     * @return A new binding instance.
     */
    public static RecyclerViewBinding bind(View rootView) {
        // A null root fails here with a NullPointerException naming rootView.
        Objects.requireNonNull(rootView, "rootView");
        // No child lookups happen because the layout root is the RecyclerView itself. bind
        // therefore never reports a missing view, and a root of any other type throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerViewBinding(recyclerView, recyclerView);
    }

    /**
     * Inflates the layout and returns a binding to the root view of the inflated
     * layout.
     *
     * @param inflater   The LayoutInflater to use for inflation.
     * @param parent     The parent ViewGroup that will contain the inflated view.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A new binding instance for the inflated layout.
     */
    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching and added by hand. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
