/*
 * Binds the dialog_language layout to typed references. inflate builds the view tree, can add it
 * to a parent, and hands the root to bind, which looks up each required child by ID and builds the
 * holder. Only bind checks that every child exists and that the root is a LinearLayout, so callers
 * should use inflate or bind rather than the constructor.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class DialogLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvCountryCode;

    @NonNull
    public final TextView tvCountryDialogTitle;

    @NonNull
    public final View viewDiveCountry;

    public DialogLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvCountryCode, @NonNull TextView tvCountryDialogTitle,
            @NonNull View viewDiveCountry) {
        this.rootView = rootView;
        this.rcvCountryCode = rcvCountryCode;
        this.tvCountryDialogTitle = tvCountryDialogTitle;
        this.viewDiveCountry = viewDiveCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root. The parent is still passed so the root gets layout params from
        // it. Attaching is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the first missing
        // child in the order checked here.
        missingId: {
            id = R.id.rcvCountryCode;
            RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (rcvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvCountryDialogTitle;
            TextView tvCountryDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryDialogTitle == null) {
                break missingId;
            }

            id = R.id.viewDiveCountry;
            View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
            if (viewDiveCountry == null) {
                break missingId;
            }

            return new DialogLanguageBinding((LinearLayout) rootView, rcvCountryCode,
                    tvCountryDialogTitle, viewDiveCountry);
        }
        // getResourceName turns the numeric ID into its resource name for the message, and the
        // missing view surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
