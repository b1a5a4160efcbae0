/*
 * Binds the progress-section layout, whose only required child is the RecyclerView rcvSteps, to a
 * holder of the root and that list. inflate creates the layout and passes its root to bind. bind
 * throws NullPointerException naming the id when rcvSteps is absent.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class LayoutProgressSectionBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView rcvSteps;

    public LayoutProgressSectionBinding(
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvSteps) {
        this.rootView = rootView;
        this.rcvSteps = rcvSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // next.
        View root = inflater.inflate(R.layout.layout_progress_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressSectionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the one failure path a single exit. With only one lookup, a
        // missing rcvSteps is the only way to reach the throw.
        missingId: {
            id = R.id.rcvSteps;
            RecyclerView rcvSteps = ViewBindings.findChildViewById(rootView, id);
            if (rcvSteps == null) {
                break missingId;
            }

            // The root cast comes after the lookup. A non-ConstraintLayout root that does contain
            // rcvSteps throws ClassCastException rather than the missing-view error.
            return new LayoutProgressSectionBinding((ConstraintLayout) rootView, rcvSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
