/*
 * Gives typed access to the views of the fragment_help layout: a toolbar with a button, a loading
 * bar, a search component and two RecyclerViews. inflate creates the tree and passes it to bind.
 * bind resolves the six required children in a fixed order and returns the holder only when all
 * are present; otherwise it throws with the first absent id.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.provider.R;

/**
 * This class sets no adapter and no visibility on rcvHelp or rcvSearch; it only exposes them.
 */
public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnToolBar;

    @NonNull
    public final ContentLoadingProgressBar contentLoading;

    /**
     * This is com.lorrorel.core.components.SearchView, not the platform or AppCompat class.
     */
    @NonNull
    public final SearchView layoutSearch;

    @NonNull
    public final RecyclerView rcvHelp;

    @NonNull
    public final RecyclerView rcvSearch;

    @NonNull
    public final Toolbar toolbar;

    public FragmentHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnToolBar, @NonNull ContentLoadingProgressBar contentLoading,
            @NonNull SearchView layoutSearch, @NonNull RecyclerView rcvHelp,
            @NonNull RecyclerView rcvSearch, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnToolBar = btnToolBar;
        this.contentLoading = contentLoading;
        this.layoutSearch = layoutSearch;
        this.rcvHelp = rcvHelp;
        this.rcvSearch = rcvSearch;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout root that bind cast and stored.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true the root is added with
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btnToolBar, contentLoading, layoutSearch, rcvHelp, rcvSearch, toolbar. Each
     * assignment to id precedes its lookup, so if only toolbar is missing, every earlier view is
     * found and the break reports toolbar's id.
     */
    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnToolBar;
            MaterialButton btnToolBar = ViewBindings.findChildViewById(rootView, id);
            if (btnToolBar == null) {
                break missingId;
            }

            id = R.id.contentLoading;
            ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
            if (contentLoading == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            // findChildViewById is generic, so the declared type of the local decides the cast. A
            // view of another class under this id would throw ClassCastException at this
            // assignment.
            SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.rcvHelp;
            RecyclerView rcvHelp = ViewBindings.findChildViewById(rootView, id);
            if (rcvHelp == null) {
                break missingId;
            }

            id = R.id.rcvSearch;
            RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rcvSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must itself be a ConstraintLayout.
            return new FragmentHelpBinding((ConstraintLayout) rootView, btnToolBar, contentLoading,
                    layoutSearch, rcvHelp, rcvSearch, toolbar);
        }
        // Resolves the id to its resource name only on this failure path, just for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
