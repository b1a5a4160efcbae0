/*
 * Gives typed access to the views of the fragment_invoice layout: the invoice list and its
 * buttons, a cash card with amount texts, a slide control, an error layout, two guidelines,
 * several views whose names end in Shimmer, and three included item layouts. Both inflate methods
 * build the tree and finish in bind, which resolves all twenty-two children by id in field order.
 * Three of them, shimmer1 to shimmer3, are found as plain views and wrapped in their own
 * ItemInvoiceShimmerBinding before the holder is built. If any lookup returns null, bind stops
 * there and throws with that id's name.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

/**
 * Only final fields, set once by the constructor. The three ItemInvoiceShimmerBinding fields hold
 * nested holders, so the views inside each include are reached through that holder's own fields.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGiveChange;

    @NonNull
    public final MaterialButton btnSubmitInvoice;

    @NonNull
    public final ConstraintLayout clInvoice;

    @NonNull
    public final ConstraintLayout clMainCash;

    @NonNull
    public final CardView cvCash;

    @NonNull
    public final CardView cvShimmer;

    /**
     * Guidelines are exposed like any other child, so their positions can be changed in code; both
     * must exist or bind fails.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivCash;

    @NonNull
    public final AppCompatImageView ivCashShimmer;

    @NonNull
    public final RetryErrorLayout layoutError;

    @NonNull
    public final LinearLayoutCompat llInvoiceItemShimmer;

    @NonNull
    public final RecyclerView rcvInvoiceItems;

    /**
     * Typed as the nested binding, not as View: bind finds the included root and passes it to
     * ItemInvoiceShimmerBinding.bind.
     */
    @NonNull
    public final ItemInvoiceShimmerBinding shimmer1;

    @NonNull
    public final ItemInvoiceShimmerBinding shimmer2;

    @NonNull
    public final ItemInvoiceShimmerBinding shimmer3;

    @NonNull
    public final ShimmerFrameLayout shimmerInvoice;

    @NonNull
    public final SlideToActView svToStartNewDestination;

    @NonNull
    public final TextView tvInvoiceCashAmount;

    @NonNull
    public final TextView tvInvoiceCashAmountShimmer;

    @NonNull
    public final TextView tvInvoiceCollectCash;

    @NonNull
    public final TextView tvInvoiceCollectCashShimmer;

    /**
     * Takes the three nested bindings already built. The constructor does no lookups or checks, so
     * a direct caller must pass views from one tree.
     */
    public FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGiveChange, @NonNull MaterialButton btnSubmitInvoice,
            @NonNull ConstraintLayout clInvoice, @NonNull ConstraintLayout clMainCash,
            @NonNull CardView cvCash, @NonNull CardView cvShimmer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCash,
            @NonNull AppCompatImageView ivCashShimmer, @NonNull RetryErrorLayout layoutError,
            @NonNull LinearLayoutCompat llInvoiceItemShimmer, @NonNull RecyclerView rcvInvoiceItems,
            @NonNull ItemInvoiceShimmerBinding shimmer1, @NonNull ItemInvoiceShimmerBinding shimmer2,
            @NonNull ItemInvoiceShimmerBinding shimmer3,
            @NonNull ShimmerFrameLayout shimmerInvoice,
            @NonNull SlideToActView svToStartNewDestination,
            @NonNull TextView tvInvoiceCashAmount, @NonNull TextView tvInvoiceCashAmountShimmer,
            @NonNull TextView tvInvoiceCollectCash,
            @NonNull TextView tvInvoiceCollectCashShimmer) {
        this.rootView = rootView;
        this.btnGiveChange = btnGiveChange;
        this.btnSubmitInvoice = btnSubmitInvoice;
        this.clInvoice = clInvoice;
        this.clMainCash = clMainCash;
        this.cvCash = cvCash;
        this.cvShimmer = cvShimmer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivCash = ivCash;
        this.ivCashShimmer = ivCashShimmer;
        this.layoutError = layoutError;
        this.llInvoiceItemShimmer = llInvoiceItemShimmer;
        this.rcvInvoiceItems = rcvInvoiceItems;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmer3 = shimmer3;
        this.shimmerInvoice = shimmerInvoice;
        this.svToStartNewDestination = svToStartNewDestination;
        this.tvInvoiceCashAmount = tvInvoiceCashAmount;
        this.tvInvoiceCashAmountShimmer = tvInvoiceCashAmountShimmer;
        this.tvInvoiceCollectCash = tvInvoiceCollectCash;
        this.tvInvoiceCollectCashShimmer = tvInvoiceCollectCashShimmer;
    }

    /**
     * Returns the ConstraintLayout that bind cast the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root keeps no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false and adds the root afterwards only when asked,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty-two lookups in the same order as the fields, and the first null ends the block
     * with id holding that view's id. Example: if cvShimmer is absent, the five views
     * btnGiveChange through cvCash have been found and the break fires at the sixth lookup.
     * Nothing after it, including the three includes, is looked up or bound.
     */
    @NonNull
    public static FragmentInvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnGiveChange;
            MaterialButton btnGiveChange = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveChange == null) {
                break missingId;
            }

            id = R.id.btnSubmitInvoice;
            MaterialButton btnSubmitInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitInvoice == null) {
                break missingId;
            }

            id = R.id.clInvoice;
            ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
            if (clInvoice == null) {
                break missingId;
            }

            id = R.id.clMainCash;
            ConstraintLayout clMainCash = ViewBindings.findChildViewById(rootView, id);
            if (clMainCash == null) {
                break missingId;
            }

            id = R.id.cvCash;
            CardView cvCash = ViewBindings.findChildViewById(rootView, id);
            if (cvCash == null) {
                break missingId;
            }

            id = R.id.cvShimmer;
            CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (cvShimmer == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivCash;
            AppCompatImageView ivCash = ViewBindings.findChildViewById(rootView, id);
            if (ivCash == null) {
                break missingId;
            }

            id = R.id.ivCashShimmer;
            AppCompatImageView ivCashShimmer = ViewBindings.findChildViewById(rootView, id);
            if (ivCashShimmer == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.llInvoiceItemShimmer;
            LinearLayoutCompat llInvoiceItemShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llInvoiceItemShimmer == null) {
                break missingId;
            }

            id = R.id.rcvInvoiceItems;
            RecyclerView rcvInvoiceItems = ViewBindings.findChildViewById(rootView, id);
            if (rcvInvoiceItems == null) {
                break missingId;
            }

            // shimmer1 is an included layout, so its root is fetched as a plain View first, and
            // the null check runs on that root before any binding of its contents.
            id = R.id.shimmer1;
            View shimmer1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer1 == null) {
                break missingId;
            }
            // The include is bound right after its own check and before the next id is assigned.
            // The constructor receives the resulting holder, not the View.
            ItemInvoiceShimmerBinding binding_shimmer1 = ItemInvoiceShimmerBinding.bind(shimmer1);

            // Same two-step pattern as shimmer1, with its own id, so a missing second include is
            // reported as shimmer2.
            id = R.id.shimmer2;
            View shimmer2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer2 == null) {
                break missingId;
            }
            ItemInvoiceShimmerBinding binding_shimmer2 = ItemInvoiceShimmerBinding.bind(shimmer2);

            // Third include, handled like the first two; each of the three holders wraps a
            // different included root.
            id = R.id.shimmer3;
            View shimmer3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmer3 == null) {
                break missingId;
            }
            ItemInvoiceShimmerBinding binding_shimmer3 = ItemInvoiceShimmerBinding.bind(shimmer3);

            // From here on the remaining lookups are plain typed views again, starting with the
            // ShimmerFrameLayout from core.components.shimmer.
            id = R.id.shimmerInvoice;
            ShimmerFrameLayout shimmerInvoice = ViewBindings.findChildViewById(rootView, id);
            if (shimmerInvoice == null) {
                break missingId;
            }

            id = R.id.svToStartNewDestination;
            // The declared type of the local decides the unchecked cast inside findChildViewById,
            // so a view of a different class under this id throws ClassCastException here.
            SlideToActView svToStartNewDestination = ViewBindings.findChildViewById(rootView, id);
            if (svToStartNewDestination == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCashAmount;
            TextView tvInvoiceCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCashAmount == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCashAmountShimmer;
            TextView tvInvoiceCashAmountShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCashAmountShimmer == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCollectCash;
            TextView tvInvoiceCollectCash = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCollectCash == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCollectCashShimmer;
            TextView tvInvoiceCollectCashShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceCollectCashShimmer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast rather than looked up, so
            // it must be a ConstraintLayout itself, and the nested bindings are passed in place of
            // the raw include views.
            return new FragmentInvoiceBinding((ConstraintLayout) rootView, btnGiveChange,
                    btnSubmitInvoice, clInvoice, clMainCash, cvCash, cvShimmer, guidelineEnd,
                    guidelineStart, ivCash, ivCashShimmer, layoutError, llInvoiceItemShimmer,
                    rcvInvoiceItems, binding_shimmer1, binding_shimmer2, binding_shimmer3,
                    shimmerInvoice, svToStartNewDestination, tvInvoiceCashAmount,
                    tvInvoiceCashAmountShimmer, tvInvoiceCollectCash,
                    tvInvoiceCollectCashShimmer);
        }
        // Reached only through a break. getResourceName gives the full name of the failing id, for
        // example one ending in id/shimmer2 when the second include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
