/*
 * Binds the payment-section layout to typed fields, including three ConstraintLayout Group helpers
 * alongside text, image and container views. inflate creates the layout, and bind resolves all
 * thirteen required children by id, in declaration order, before constructing the holder. Setting
 * a Group's visibility applies it to every view that Group references, so the gp fields act on
 * sets of views rather than single ones.
 */
package com.lorrorel.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.bonus.R;

public final class LayoutPaymentSectionBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    /**
     * Bound as a TextView despite the name. The layout may place a TextView or any subclass, such
     * as Button, under this id.
     */
    @NonNull public final TextView btnContactSupport;

    /**
     * Each Group is found by id like any other view, because Group is itself a View in the
     * hierarchy.
     */
    @NonNull public final Group gpEarning;

    @NonNull public final Group gpPaymentCancelled;

    @NonNull public final Group gpWin;

    @NonNull public final AppCompatImageView ivFlagCompleted;

    /**
     * ivStatus is a plain ImageView, while the other two images are AppCompatImageView. Since
     * AppCompatImageView extends ImageView, either class under this id binds.
     */
    @NonNull public final ImageView ivStatus;

    @NonNull public final AppCompatImageView ivWinEffect;

    @NonNull public final LinearLayout llStatus;

    @NonNull public final TextView tvMessage;

    @NonNull public final TextView tvPaymentCancellationNote;

    @NonNull public final TextView tvStatus;

    @NonNull public final TextView tvWonAmount;

    @NonNull public final TextView tvYouWon;

    public LayoutPaymentSectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnContactSupport,
            @NonNull Group gpEarning,
            @NonNull Group gpPaymentCancelled,
            @NonNull Group gpWin,
            @NonNull AppCompatImageView ivFlagCompleted,
            @NonNull ImageView ivStatus,
            @NonNull AppCompatImageView ivWinEffect,
            @NonNull LinearLayout llStatus,
            @NonNull TextView tvMessage,
            @NonNull TextView tvPaymentCancellationNote,
            @NonNull TextView tvStatus,
            @NonNull TextView tvWonAmount,
            @NonNull TextView tvYouWon) {
        this.rootView = rootView;
        this.btnContactSupport = btnContactSupport;
        this.gpEarning = gpEarning;
        this.gpPaymentCancelled = gpPaymentCancelled;
        this.gpWin = gpWin;
        this.ivFlagCompleted = ivFlagCompleted;
        this.ivStatus = ivStatus;
        this.ivWinEffect = ivWinEffect;
        this.llStatus = llStatus;
        this.tvMessage = tvMessage;
        this.tvPaymentCancellationNote = tvPaymentCancellationNote;
        this.tvStatus = tvStatus;
        this.tvWonAmount = tvWonAmount;
        this.tvYouWon = tvYouWon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. A
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_payment_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a freshly inflated tree gets the same thirteen
        // checks as one passed in directly.
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentSectionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // The first lookup is for btnContactSupport. If this and any later id are both absent,
            // only btnContactSupport appears in the error.
            id = R.id.btnContactSupport;
            TextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnContactSupport == null) {
                break missingId;
            }

            id = R.id.gpEarning;
            // The assignment casts the found view to Group. A non-Group view under this id throws
            // ClassCastException rather than taking the missing-view path.
            Group gpEarning = ViewBindings.findChildViewById(rootView, id);
            if (gpEarning == null) {
                break missingId;
            }

            id = R.id.gpPaymentCancelled;
            Group gpPaymentCancelled = ViewBindings.findChildViewById(rootView, id);
            if (gpPaymentCancelled == null) {
                break missingId;
            }

            id = R.id.gpWin;
            Group gpWin = ViewBindings.findChildViewById(rootView, id);
            if (gpWin == null) {
                break missingId;
            }

            id = R.id.ivFlagCompleted;
            // This lookup and ivWinEffect require AppCompatImageView or a subclass. A plain
            // ImageView under either id fails the cast.
            AppCompatImageView ivFlagCompleted = ViewBindings.findChildViewById(rootView, id);
            if (ivFlagCompleted == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ivWinEffect;
            AppCompatImageView ivWinEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivWinEffect == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvPaymentCancellationNote;
            // The required-view checks do not depend on visibility. A view hidden in the layout
            // must still exist under its id, or bind fails.
            TextView tvPaymentCancellationNote = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCancellationNote == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvWonAmount;
            TextView tvWonAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWonAmount == null) {
                break missingId;
            }

            id = R.id.tvYouWon;
            TextView tvYouWon = ViewBindings.findChildViewById(rootView, id);
            if (tvYouWon == null) {
                break missingId;
            }

            // Only reached after all thirteen lookups succeed. The root cast here fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutPaymentSectionBinding((ConstraintLayout) rootView, btnContactSupport,
                    gpEarning, gpPaymentCancelled, gpWin, ivFlagCompleted, ivStatus, ivWinEffect,
                    llStatus, tvMessage, tvPaymentCancellationNote, tvStatus, tvWonAmount, tvYouWon);
        }
        // id still holds the id whose lookup returned null. For example, a missing gpWin yields a
        // message ending in :id/gpWin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
