/*
 * Binds the fragment_life_time_earning layout: a NestedScrollView root with a search button, a
 * LinearLayout data container and two parallel sets of date views. Each set has a label, an icon,
 * a RelativeLayout container and a value text, one set for "from" and one for "to". bind resolves
 * all ten children by ID in a fixed order and either returns a binding with every field set or
 * throws naming the first ID not found. Both inflate overloads inflate without attaching and then
 * call bind; callers reach the scrolling root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class FragmentLifeTimeEarningBinding {
    private final NestedScrollView root;

    /**
     * Found under dateFrom; this is a different view from fromDateValueText, which comes from
     * tvFromDate.
     */
    public final MyFontTextView fromDateText;

    public final MyFontTextView toDateText;

    public final ImageView fromDateIcon;

    public final ImageButton searchHistoryButton;

    public final ImageView toDateIcon;

    public final LinearLayout dataLayout;

    public final RelativeLayout fromDateLayout;

    public final RelativeLayout toDateLayout;

    /**
     * Found under tvFromDate, so it is distinct from fromDateText.
     */
    public final MyFontTextView fromDateValueText;

    public final MyFontTextView toDateValueText;

    private FragmentLifeTimeEarningBinding(NestedScrollView root, MyFontTextView fromDateText,
            MyFontTextView toDateText, ImageView fromDateIcon, ImageButton searchHistoryButton,
            ImageView toDateIcon, LinearLayout dataLayout, RelativeLayout fromDateLayout,
            RelativeLayout toDateLayout, MyFontTextView fromDateValueText,
            MyFontTextView toDateValueText) {
        this.root = root;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.fromDateIcon = fromDateIcon;
        this.searchHistoryButton = searchHistoryButton;
        this.toDateIcon = toDateIcon;
        this.dataLayout = dataLayout;
        this.fromDateLayout = fromDateLayout;
        this.toDateLayout = toDateLayout;
        this.fromDateValueText = fromDateValueText;
        this.toDateValueText = toDateValueText;
    }

    /**
     * The lookup order is dateFrom, dateTo, ivFromDate, ivSearchHistory, ivToDate, llData,
     * rlFromDate, rlToDate, tvFromDate, tvToDate. Each step reassigns id before searching and
     * continues only on a non-null result, so the throw reports exactly one ID. For example, if
     * the first seven are present and rlToDate is absent, id is rlToDate when control drops out of
     * the nesting.
     */
    public static FragmentLifeTimeEarningBinding bind(View rootView) {
        int id = R.ViewIds.dateFrom;
        MyFontTextView fromDateText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (fromDateText != null) {
            id = R.ViewIds.dateTo;
            MyFontTextView toDateText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (toDateText != null) {
                id = R.ViewIds.ivFromDate;
                ImageView fromDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (fromDateIcon != null) {
                    id = R.ViewIds.ivSearchHistory;
                    ImageButton searchHistoryButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (searchHistoryButton != null) {
                        id = R.ViewIds.ivToDate;
                        ImageView toDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (toDateIcon != null) {
                            id = R.ViewIds.llData;
                            LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (dataLayout != null) {
                                id = R.ViewIds.rlFromDate;
                                RelativeLayout fromDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (fromDateLayout != null) {
                                    id = R.ViewIds.rlToDate;
                                    RelativeLayout toDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (toDateLayout != null) {
                                        id = R.ViewIds.tvFromDate;
                                        MyFontTextView fromDateValueText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fromDateValueText != null) {
                                            id = R.ViewIds.tvToDate;
                                            MyFontTextView toDateValueText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (toDateValueText != null) {
                                                // The root is cast only here, after all ten children
                                                // were found; a root that is not a NestedScrollView
                                                // throws ClassCastException at this point.
                                                return new FragmentLifeTimeEarningBinding((NestedScrollView) rootView, fromDateText, toDateText, fromDateIcon, searchHistoryButton, toDateIcon, dataLayout, fromDateLayout, toDateLayout, fromDateValueText, toDateValueText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer id back into
        // its resource name for the message.
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static FragmentLifeTimeEarningBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root receives no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    public static FragmentLifeTimeEarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that bind receives the layout root; addView runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_life_time_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
