/*
 * Binds the activity_token_list layout into typed fields: the root CoordinatorLayout, held
 * privately and repeated as the public coordinatorLayout, plus nine children found by id. Both
 * inflate overloads funnel into bind, which checks each id in turn and throws naming the first one
 * absent. Only a fully resolved set reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * A view binding for the token list screen.
 */
public final class TokenListBinding {

    /**
     * Each public view field is assigned once in the constructor from a lookup in bind that was
     * checked for null.
     */
    public final MyFontButton btnValidate;
    public final CoordinatorLayout coordinatorLayout;
    public final View dv;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView ivOtherPayment;
    public final LinearLayout llAddToken;
    public final RecyclerView rcvToken;
    public final MyAppTitleFontTextView tvAddToken;
    public final MyFontTextView tvMethod;
    /**
     * Same object as coordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Arguments are positional, and several share a type (two CoordinatorLayouts, two Guidelines),
     * so swapping guidelineEnd and guidelineStart in the call from bind would still compile but
     * bind them the wrong way round.
     */
    private TokenListBinding(CoordinatorLayout rootView, MyFontButton btnValidate,
            CoordinatorLayout coordinatorLayout, View dv, Guideline guidelineEnd,
            Guideline guidelineStart, AppCompatImageView ivOtherPayment,
            LinearLayout llAddToken, RecyclerView rcvToken, MyAppTitleFontTextView tvAddToken,
            MyFontTextView tvMethod) {
        this.rootView = rootView;
        this.btnValidate = btnValidate;
        this.coordinatorLayout = coordinatorLayout;
        this.dv = dv;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivOtherPayment = ivOtherPayment;
        this.llAddToken = llAddToken;
        this.rcvToken = rcvToken;
        this.tvAddToken = tvAddToken;
        this.tvMethod = tvMethod;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views found under the given root view.
     */
    public static TokenListBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // btnValidate is checked before the root is cast, so a missing button reports the
            // missing-view error even when the root has the wrong type; the cast below is reached
            // only once the button was found.
            id = R.ViewIds.btnValidate;
            MyFontButton btnValidate = ViewBindings.findChildViewById(rootView, id);
            if (btnValidate == null) {
                break missingId;
            }

            // Taken directly because findChildViewById searches only below the given view and
            // would not return the root itself.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.ViewIds.dv;
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.ViewIds.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.ViewIds.ivOtherPayment;
            AppCompatImageView ivOtherPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherPayment == null) {
                break missingId;
            }

            id = R.ViewIds.llAddToken;
            LinearLayout llAddToken = ViewBindings.findChildViewById(rootView, id);
            if (llAddToken == null) {
                break missingId;
            }

            id = R.ViewIds.rcvToken;
            RecyclerView rcvToken = ViewBindings.findChildViewById(rootView, id);
            if (rcvToken == null) {
                break missingId;
            }

            id = R.ViewIds.tvAddToken;
            MyAppTitleFontTextView tvAddToken = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToken == null) {
                break missingId;
            }

            id = R.ViewIds.tvMethod;
            MyFontTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            // Same argument order as the constructor; coordinatorLayout appears twice, once as the
            // root and once as the public field.
            return new TokenListBinding(coordinatorLayout, btnValidate, coordinatorLayout, dv, guidelineEnd,
                    guidelineStart, ivOtherPayment, llAddToken, rcvToken, tvAddToken, tvMethod);
        }
        // Worked case: if rcvToken is absent, id still holds R.ViewIds.rcvToken, and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and returns its binding.
     * It is the same as calling {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * with {@code null} and {@code false}.
     *
     * @param inflater the layout inflater.
     * @return the binding of the inflated layout.
     */
    public static TokenListBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and false keeps addView from
        // being reached with that null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns its binding.
     *
     * @param inflater   the layout inflater.
     * @param parent     the parent view.
     * @param attachToParent
     *            true to attach the inflated hierarchy to the parent view, or false
     * @return the binding of the inflated layout.
     */
    public static TokenListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching happens only
        // below, and attachToParent true with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_token_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
