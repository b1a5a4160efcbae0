/*
 * Wraps the inflated confirm-password dialog layout and holds typed references to its password
 * field, two guidelines, close icon, two buttons, text and title. Callers can build it in two
 * ways: inflate creates the layout and always finishes by calling bind, or a view inflated
 * elsewhere goes straight to bind. bind looks up each child once, in a fixed order. It builds the
 * binding only when every child is present, and otherwise throws naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontEdittextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * View binding for the {@code dialog_confirm_password} layout.
 */
public final class ConfirmPasswordDialogBinding {

    /**
     * Kept private and reached through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout root;
    /**
     * Filled from the view with id etPassword, so the field name and the layout id differ.
     */
    public final MyFontEdittextView editPassword;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView ivClose;
    public final MyFontButtonBold tvButton1;
    public final MyFontButtonBold tvButton2;
    public final MyFontTextView tvText;
    public final MyAppTitleFontTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ConfirmPasswordDialogBinding(ConstraintLayout root, MyFontEdittextView editPassword,
                                         Guideline guidelineEnd, Guideline guidelineStart,
                                         AppCompatImageView ivClose, MyFontButtonBold tvButton1,
                                         MyFontButtonBold tvButton2, MyFontTextView tvText,
                                         MyAppTitleFontTextView tvTitle) {
        this.root = root;
        this.editPassword = editPassword;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivClose = ivClose;
        this.tvButton1 = tvButton1;
        this.tvButton2 = tvButton2;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmPasswordDialogBinding bind(@NonNull View view) {
        // id always holds the view currently being sought, so when a lookup returns null the
        // nested checks fall through with id still naming it; if tvButton2 is absent, for example,
        // id ends as R.id.tvButton2, tvText and tvTitle are never searched, and the message names
        // tvButton2.
        int id = R.id.etPassword;
        MyFontEdittextView editPassword = (MyFontEdittextView) ViewBindings.findChildViewById(view, R.id.etPassword);
        if (editPassword != null) {
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd);
            if (guidelineEnd != null) {
                id = R.id.guidelineStart;
                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart);
                if (guidelineStart != null) {
                    id = R.id.ivClose;
                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                    if (ivClose != null) {
                        id = R.id.tvButton1;
                        MyFontButtonBold tvButton1 = (MyFontButtonBold) ViewBindings.findChildViewById(view, R.id.tvButton1);
                        if (tvButton1 != null) {
                            id = R.id.tvButton2;
                            MyFontButtonBold tvButton2 = (MyFontButtonBold) ViewBindings.findChildViewById(view, R.id.tvButton2);
                            if (tvButton2 != null) {
                                id = R.id.tvText;
                                MyFontTextView tvText = (MyFontTextView) ViewBindings.findChildViewById(view, R.id.tvText);
                                if (tvText != null) {
                                    id = R.id.tvTitle;
                                    MyAppTitleFontTextView tvTitle = (MyAppTitleFontTextView) ViewBindings.findChildViewById(view,
                                            R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // The root itself is cast, not searched, so a root that is
                                        // not a ConstraintLayout fails with ClassCastException
                                        // even after all children were found.
                                        return new ConfirmPasswordDialogBinding((ConstraintLayout) view, editPassword,
                                                guidelineEnd, guidelineStart, ivClose, tvButton1, tvButton2, tvText, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ConfirmPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attaching is requested; the parent only
        // supplies layout params here and the view is added by hand below.
        View root = inflater.inflate(R.layout.dialog_confirm_password, parent, false);
        // parent must not be null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout missing a child is already inside parent when
        // bind throws.
        return bind(root);
    }
}
