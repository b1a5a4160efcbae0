/*
 * Holds typed references to the two buttons and two text views of the dialog_big_label layout,
 * under its LinearLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind. bind resolves each required child by id and either builds the holder or throws. The
 * constructor is private and called only from bind after every child passed its null check, so an
 * instance always has all four references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a4.a_2;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class DialogBigLabelBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyFontButton noButton;

    @NonNull
    public final MyFontButton yesButton;

    @NonNull
    public final MyAppTitleFontTextView labelText;

    @NonNull
    public final MyFontTextView messageText;

    /**
     * Private, so callers can get instances only through bind or the inflate overloads that end in
     * bind.
     */
    private DialogBigLabelBinding(@NonNull LinearLayout rootView, @NonNull MyFontButton noButton,
            @NonNull MyFontButton yesButton, @NonNull MyAppTitleFontTextView labelText,
            @NonNull MyFontTextView messageText) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.labelText = labelText;
        this.messageText = messageText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root view gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBigLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so inflate returns the
        // layout's own root rather than parent, which bind needs. Attaching is then done by hand,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_big_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBigLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before checking it, so after a break id names the first child
        // that came back null. For example, if btnNo and btnYes are found but tvDialogLabel is
        // not, the exception reports tvDialogLabel and tvDialogMessage is never checked.
        missingId: {
            id = R.id.btnNo;
            MyFontButton noButton = (MyFontButton) a_2.a(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MyFontButton yesButton = (MyFontButton) a_2.a(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            id = R.id.tvDialogLabel;
            MyAppTitleFontTextView labelText = (MyAppTitleFontTextView) a_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tvDialogMessage;
            MyFontTextView messageText = (MyFontTextView) a_2.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DialogBigLabelBinding((LinearLayout) rootView, noButton, yesButton,
                    labelText, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
