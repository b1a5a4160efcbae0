/*
 * Gives the terms screen typed access to its toolbar and web view inside a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. Every path ends in bind, so the same lookup and failure rules apply however the
 * binding was obtained.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

/**
 * Binds activity_terms.
 */
public final class ActivityTermsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webViewTerms;

    public ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull WebView webViewTerms) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webViewTerms = webViewTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to resolve against, so a
        // caller that adds the root elsewhere must set layout params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up, so on a break it names the first missing view in
        // lookup order. With the toolbar present but webViewTerms absent, the message ends with
        // the full resource name of webViewTerms.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webViewTerms;
            WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
            if (webViewTerms == null) {
                break missingId;
            }

            return new ActivityTermsBinding((LinearLayout) rootView, toolbar, webViewTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
