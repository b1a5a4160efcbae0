/*
 * Binds dialog_map_expand to typed references: a ConstraintLayout root containing a LinearLayout
 * named clMain, a title divider, a close icon, a CustomMapView and a title. inflate builds the
 * tree and passes the root to bind, which resolves the five children by ID in order and throws on
 * the first one absent. A binding that bind returns therefore has all fields non-null.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;
import com.lorrorel.provider.components.CustomMapView;

public final class DialogMapExpandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clMain;

    @NonNull
    public final View dvTitle;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final CustomMapView mapView;

    @NonNull
    public final TextView tvTitle;

    public DialogMapExpandBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clMain,
            @NonNull View dvTitle, @NonNull AppCompatImageView ivClose,
            @NonNull CustomMapView mapView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.dvTitle = dvTitle;
        this.ivClose = ivClose;
        this.mapView = mapView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMapExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root is returned detached and with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater hands back the layout's own root, which bind casts.
        // Attaching happens afterwards with addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_map_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMapExpandBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID to id, so a break leaves id on the first missing child
        // and the error names that one.
        missingId: {
            id = R.id.clMain;
            LinearLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.dvTitle;
            View dvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dvTitle == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.mapView;
            CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to pass. clMain, despite its name,
            // is read as a LinearLayout by the lookup above.
            return new DialogMapExpandBinding((ConstraintLayout) rootView, clMain, dvTitle, ivClose,
                    mapView, tvTitle);
        }
        // The numeric ID is turned into its resource name so the NullPointerException names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
