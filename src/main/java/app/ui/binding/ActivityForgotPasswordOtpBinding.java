/*
 * Holds typed references to the views of the activity_forgot_password_otp layout: a LinearLayout
 * root with a complaint button, a next button, a PinView and two text views. Both inflate
 * overloads end in bind, which looks up each child by ID and throws if any is absent, so a
 * returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.PinView;
import com.lorrorel.provider.R;

public final class ActivityForgotPasswordOtpBinding {
    /**
     * The same object as otpLayout, because bind passes the cast root view for both arguments.
     */
    private final LinearLayout root;

    public final MyFontButtonBold complaintButton;

    public final MyFontButton nextButton;

    public final LinearLayout otpLayout;

    public final PinView otpView;

    public final MyFontTextView troubleText;

    public final MyFontTextView resendPinText;

    private ActivityForgotPasswordOtpBinding(LinearLayout root,
            MyFontButtonBold complaintButton, MyFontButton nextButton, LinearLayout otpLayout,
            PinView otpView, MyFontTextView troubleText, MyFontTextView resendPinText) {
        this.root = root;
        this.complaintButton = complaintButton;
        this.nextButton = nextButton;
        this.otpLayout = otpLayout;
        this.otpView = otpView;
        this.troubleText = troubleText;
        this.resendPinText = resendPinText;
    }

    /**
     * Looks up the children in a fixed order (btnComplaint, btnNext, pvOtpView, tvHavingTrouble,
     * tvResendPin) and stops at the first null. id is overwritten before each lookup, so at the
     * throw it names the view that failed. For example, if btnComplaint and btnNext are found but
     * pvOtpView is not, id still holds pvOtpView and the message names it.
     */
    public static ActivityForgotPasswordOtpBinding bind(View rootView) {
        int id = R.ViewIds.btnComplaint;
        MyFontButtonBold complaintButton = (MyFontButtonBold) ViewBindings.findChildViewById(rootView, id);
        if (complaintButton != null) {
            id = R.ViewIds.btnNext;
            MyFontButton nextButton = (MyFontButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                // The root is cast here, before the remaining lookups, so a root that is not a
                // LinearLayout fails with ClassCastException instead of the missing-view message.
                LinearLayout otpLayout = (LinearLayout) rootView;
                id = R.ViewIds.pvOtpView;
                PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
                if (otpView != null) {
                    id = R.ViewIds.tvHavingTrouble;
                    MyFontTextView troubleText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (troubleText != null) {
                        id = R.ViewIds.tvResendPin;
                        MyFontTextView resendPinText = (MyFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (resendPinText != null) {
                            return new ActivityForgotPasswordOtpBinding(otpLayout, complaintButton, nextButton, otpLayout, otpView, troubleText, resendPinText);
                        }
                    }
                }
            }
        }
        String missingLayoutId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingLayoutId));
    }

    public static ActivityForgotPasswordOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForgotPasswordOtpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned View is the layout root rather than the parent,
        // which lets bind search under it; attaching happens afterwards by hand. A true flag with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
