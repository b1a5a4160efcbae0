/*
 * Binds the trip-code verification dialog layout, a ConstraintLayout root holding eleven required
 * children: a validate button, an invalid-code group and text, close and decorative images, a
 * progress bar, a pin entry view and several text views. The inflate overloads inflate
 * dialog_trip_code_varification and hand the root to bind. bind checks the ids one after another
 * and stops at the first one whose result is null, then throws naming that id. Otherwise it passes
 * all references to the private constructor, so every public field is non-null once an instance
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import a4.a_2;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.jalnoria.eber.driver.components.PinView;
import com.lorrorel.provider.R;

public final class DialogTripCodeVerificationBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyAppTitleFontTextView contactSupportText;

    @NonNull
    public final MyFontButtonBold validateButton;

    @NonNull
    public final MyFontTextView invalidCodeText;

    @NonNull
    public final Group invalidCodeGroup;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final MyFontTextView problemWithCodeText;

    @NonNull
    public final MyFontTextView text;

    @NonNull
    public final MyAppTitleFontTextView titleText;

    /**
     * The parameter order follows the order in which bind resolves ids, not the order of the field
     * declarations. A new view must take the same position both here and in the constructor call
     * in bind, because several parameters share a type and a swap would still compile.
     */
    private DialogTripCodeVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyFontButtonBold validateButton, @NonNull Group invalidCodeGroup,
            @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView image,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull PinView pinView,
            @NonNull MyAppTitleFontTextView contactSupportText,
            @NonNull MyFontTextView invalidCodeText,
            @NonNull MyFontTextView problemWithCodeText, @NonNull MyFontTextView text,
            @NonNull MyAppTitleFontTextView titleText) {
        this.rootView = rootView;
        this.validateButton = validateButton;
        this.invalidCodeGroup = invalidCodeGroup;
        this.closeImage = closeImage;
        this.image = image;
        this.progressBar = progressBar;
        this.pinView = pinView;
        this.contactSupportText = contactSupportText;
        this.invalidCodeText = invalidCodeText;
        this.problemWithCodeText = problemWithCodeText;
        this.text = text;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogTripCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToParent false so it returns this layout's root. Manual
        // attaching then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_trip_code_varification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripCodeVerificationBinding bind(@NonNull View rootView) {
        int id;
        // The eleven ids are checked in a fixed order from btnValidate to tvTitle. A break leaves
        // id on the first failing one, so a layout missing both ivClose and tvTitle reports only
        // ivClose.
        missingId: {
            id = R.id.btnValidate;
            MyFontButtonBold validateButton = (MyFontButtonBold) a_2.a(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            id = R.id.gpInvalidCode;
            // A Group is itself a View in the hierarchy, so it is resolved and null-checked the
            // same way as the visible widgets.
            Group invalidCodeGroup = (Group) a_2.a(rootView, id);
            if (invalidCodeGroup == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView closeImage = (AppCompatImageView) a_2.a(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView image = (AppCompatImageView) a_2.a(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.llProgress;
            // The id is llProgress but the object is cast to ContentLoadingProgressBar. A
            // different widget type under that id fails with ClassCastException rather than
            // through the null check.
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) a_2.a(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pvCode;
            PinView pinView = (PinView) a_2.a(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.tvContactSupport;
            MyAppTitleFontTextView contactSupportText = (MyAppTitleFontTextView) a_2.a(rootView, id);
            if (contactSupportText == null) {
                break missingId;
            }

            id = R.id.tvInvalideCode;
            MyFontTextView invalidCodeText = (MyFontTextView) a_2.a(rootView, id);
            if (invalidCodeText == null) {
                break missingId;
            }

            id = R.id.tvProblemWithCode;
            MyFontTextView problemWithCodeText = (MyFontTextView) a_2.a(rootView, id);
            if (problemWithCodeText == null) {
                break missingId;
            }

            id = R.id.tvText;
            MyFontTextView text = (MyFontTextView) a_2.a(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MyAppTitleFontTextView titleText = (MyAppTitleFontTextView) a_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child check has passed.
            return new DialogTripCodeVerificationBinding((ConstraintLayout) rootView, validateButton, invalidCodeGroup, closeImage, image, progressBar, pinView, contactSupportText, invalidCodeText, problemWithCodeText, text, titleText);
        }
        // Reached only through a break, when id holds the failing id; its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
