/*
 * Binds the layout_seekbar_thumb layout, a CardView root holding one required TextView,
 * tvTimeLimit. Both inflate methods end in bind, which needs only a single child lookup.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class LayoutSeekbarThumbBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * This is the same object as rootView. bind fills it from the cast root, not by an id lookup.
     */
    @NonNull
    public final CardView cvTimer;

    @NonNull
    public final TextView tvTimeLimit;

    public LayoutSeekbarThumbBinding(@NonNull CardView rootView, @NonNull CardView cvTimer,
                                     @NonNull TextView tvTimeLimit) {
        this.rootView = rootView;
        this.cvTimer = cvTimer;
        this.tvTimeLimit = tvTimeLimit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
        // that fit parent. The add happens next only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_seekbar_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeekbarThumbBinding bind(@NonNull View rootView) {
        // The root is cast, so a root that is not a CardView throws ClassCastException before any
        // child lookup.
        CardView cvTimer = (CardView) rootView;

        int id = R.id.tvTimeLimit;
        TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, no labeled block is needed. A missing tvTimeLimit throws
        // right here, with its resource name in the message.
        if (tvTimeLimit == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutSeekbarThumbBinding((CardView) rootView, cvTimer, tvTimeLimit);
    }
}
