/*
 * Holds typed references to the views of the language dialog layout: a list, a title text and a
 * divider under a LinearLayout root. Callers either use an inflate overload, which always ends in
 * bind, or call bind on a view that is already inflated. bind looks up each required child by id
 * and throws an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class DialogLanguageBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView countryCodeList;

    @NonNull
    public final MyFontTextView titleText;

    @NonNull
    public final View viewDivider;

    private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvCountryCode,
                                  @NonNull MyFontTextView tvCountryDialogTitle, @NonNull View viewDiveCountry) {
        this.root = rootView;
        this.countryCodeList = rcvCountryCode;
        this.titleText = tvCountryDialogTitle;
        this.viewDivider = viewDiveCountry;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params during inflation and
        // nothing is attached; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is wanted, then adds the view by
        // hand on the next line, so bind always receives the layout's own root; with
        // attachToParent true a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step writes id before its lookup, so a break leaves id naming the
        // first missing view in this order, and reaching the return means all three were found.
        missingId:
        {
            id = R.id.rcvCountryCode;
            RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (rcvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvCountryDialogTitle;
            MyFontTextView tvCountryDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryDialogTitle == null) {
                break missingId;
            }

            id = R.id.viewDiveCountry;
            View viewDiveCountry = ViewBindings.findChildViewById(rootView, id);
            if (viewDiveCountry == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogLanguageBinding((LinearLayout) rootView, rcvCountryCode, tvCountryDialogTitle,
                    viewDiveCountry);
        }
        // Only reached through a break, so id is set; it is turned into its resource name for the
        // message, e.g. a missing title reports the name of tvCountryDialogTitle rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
