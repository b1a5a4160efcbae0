/*
 * Binds the activity_incentive layout into typed public fields: the root CoordinatorLayout,
 * exposed both through getRoot and as coordinatorLayout, plus fourteen children found by id. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind fails
 * fast with an exception naming the first absent id, so a returned binding never holds a null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class IncentiveBinding {

    /**
     * Same object as coordinatorLayout, because bind passes the cast root for both.
     */
    private final CoordinatorLayout rootView;


    public final CoordinatorLayout coordinatorLayout;


    public final MyFontTextView dateFromText;


    public final MyFontTextView dateToText;


    public final RecyclerView historyRecyclerView;


    public final ImageView fromDateIcon;


    public final ImageButton searchHistoryButton;


    public final ImageView toDateIcon;


    public final LinearLayout walletLayout;


    public final LinearLayout walletDataLayout;


    public final RelativeLayout fromDateLayout;


    public final RelativeLayout toDateLayout;


    public final MyFontTextView fromDateLabel;


    public final MyTitleFontTextView noItemHistoryText;


    public final MyFontTextView toDateLabel;


    public final MyFontTextView walletAmountText;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private IncentiveBinding(CoordinatorLayout rootView,
            CoordinatorLayout coordinatorLayout,
            MyFontTextView dateFromText,
            MyFontTextView dateToText,
            RecyclerView historyRecyclerView,
            ImageView fromDateIcon,
            ImageButton searchHistoryButton,
            ImageView toDateIcon,
            LinearLayout walletLayout,
            LinearLayout walletDataLayout,
            RelativeLayout fromDateLayout,
            RelativeLayout toDateLayout,
            MyFontTextView fromDateLabel,
            MyTitleFontTextView noItemHistoryText,
            MyFontTextView toDateLabel,
            MyFontTextView walletAmountText) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.dateFromText = dateFromText;
        this.dateToText = dateToText;
        this.historyRecyclerView = historyRecyclerView;
        this.fromDateIcon = fromDateIcon;
        this.searchHistoryButton = searchHistoryButton;
        this.toDateIcon = toDateIcon;
        this.walletLayout = walletLayout;
        this.walletDataLayout = walletDataLayout;
        this.fromDateLayout = fromDateLayout;
        this.toDateLayout = toDateLayout;
        this.fromDateLabel = fromDateLabel;
        this.noItemHistoryText = noItemHistoryText;
        this.toDateLabel = toDateLabel;
        this.walletAmountText = walletAmountText;
    }


    public CoordinatorLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static IncentiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static IncentiveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater derive layout params from it, while false defers
        // attaching to the addView below; attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_incentive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * The root is cast before any child lookup, so a root that is not a CoordinatorLayout fails
     * with a ClassCastException before any id is checked.
     */
    public static IncentiveBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Taken directly rather than looked up, since findChildViewById searches only below
            // the view it is given and never returns that view itself.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // Field names differ from the layout ids: dateFromText is found under dateFrom and
            // dateToText under dateTo, so renaming an id in the layout means changing the matching
            // id line here, not the field.
            id = R.ViewIds.dateFrom;
            MyFontTextView dateFromText = ViewBindings.findChildViewById(rootView, id);
            if (dateFromText == null) {
                break missingId;
            }

            id = R.ViewIds.dateTo;
            MyFontTextView dateToText = ViewBindings.findChildViewById(rootView, id);
            if (dateToText == null) {
                break missingId;
            }

            id = R.ViewIds.history_recycler_view;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            // The ivFromDate, ivSearchHistory and ivToDate ids fill fromDateIcon,
            // searchHistoryButton and toDateIcon. The result is cast to the declared variable type
            // on assignment, so an id placed on a view of another class fails here with a
            // ClassCastException.
            id = R.ViewIds.ivFromDate;
            ImageView fromDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (fromDateIcon == null) {
                break missingId;
            }

            id = R.ViewIds.ivSearchHistory;
            ImageButton searchHistoryButton = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryButton == null) {
                break missingId;
            }

            id = R.ViewIds.ivToDate;
            ImageView toDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (toDateIcon == null) {
                break missingId;
            }

            id = R.ViewIds.llWallet;
            LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            id = R.ViewIds.llWalletData;
            LinearLayout walletDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletDataLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rlFromDate;
            RelativeLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromDateLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rlToDate;
            RelativeLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (toDateLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tvFromDate;
            MyFontTextView fromDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromDateLabel == null) {
                break missingId;
            }

            // The only child typed as MyTitleFontTextView; the other text children are
            // MyFontTextView.
            id = R.ViewIds.tvNoItemHistory;
            MyTitleFontTextView noItemHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (noItemHistoryText == null) {
                break missingId;
            }

            id = R.ViewIds.tvToDate;
            MyFontTextView toDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (toDateLabel == null) {
                break missingId;
            }

            id = R.ViewIds.tvWalletAmount;
            MyFontTextView walletAmountText = ViewBindings.findChildViewById(rootView, id);
            if (walletAmountText == null) {
                break missingId;
            }

            // coordinatorLayout is passed twice, filling both the private root and the public
            // field of the same name.
            return new IncentiveBinding(coordinatorLayout, coordinatorLayout, dateFromText, dateToText,
                    historyRecyclerView, fromDateIcon, searchHistoryButton, toDateIcon, walletLayout, walletDataLayout,
                    fromDateLayout, toDateLayout, fromDateLabel, noItemHistoryText, toDateLabel, walletAmountText);
        }
        // Worked case: if llWalletData is missing while llWallet exists, id was last set to
        // R.ViewIds.llWalletData, so that resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
