/*
 * Binds dialog_lorrorel_alert, whose root is a NestedScrollView, to typed references: title and
 * body text, a text input, a close icon, a button row with yes and no buttons, an image ViewPager
 * and an AndExoPlayerView. inflate builds the tree and passes the root to bind. bind checks the
 * nine children in a fixed order and throws on the first one absent, so a binding it returns has
 * every field filled.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.Exoplayer.AndExoPlayerView;
import com.lorrorel.provider.R;

/**
 * Holds typed references to every view in dialog_lorrorel_alert. They are resolved once in bind, so
 * callers never need to look views up by ID again.
 */
public final class DialogLorrorelAlertBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnNo;

    @NonNull
    public final MaterialButton btnYes;

    @NonNull
    public final AppCompatEditText edtInput;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final AndExoPlayerView playPause;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpImages;

    /**
     * Assigns the given views without checking them. Only bind verifies that each one exists.
     */
    public DialogLorrorelAlertBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnNo,
            @NonNull MaterialButton btnYes, @NonNull AppCompatEditText edtInput,
            @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llButtons,
            @NonNull AndExoPlayerView playPause, @NonNull TextView tvBody, @NonNull TextView tvTitle,
            @NonNull ViewPager vpImages) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.edtInput = edtInput;
        this.ivClose = ivClose;
        this.llButtons = llButtons;
        this.playPause = playPause;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
        this.vpImages = vpImages;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the NestedScrollView root itself, which bind
        // casts. addView then attaches it when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_lorrorel_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLorrorelAlertBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching, so on a break id names the first missing
        // child. If all nine are found, the return inside the block runs and the throw below is
        // skipped.
        missingId: {
            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.edtInput;
            AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            // The layout ID is play_pause while the field it fills is playPause. Renaming either
            // one means changing this lookup.
            id = R.id.play_pause;
            AndExoPlayerView playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vpImages;
            ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
            if (vpImages == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a NestedScrollView. Otherwise
            // ClassCastException is thrown here, after every child was found.
            return new DialogLorrorelAlertBinding((NestedScrollView) rootView, btnNo, btnYes,
                    edtInput, ivClose, llButtons, playPause, tvBody, tvTitle, vpImages);
        }
        // The numeric ID is turned into its resource name so the NullPointerException message says
        // which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
