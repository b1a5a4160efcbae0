/*
 * Binds a pop-up dialog layout made of a close icon, an image, two bold buttons, error and body
 * texts, and a title, each exposed as a public final field. bind resolves all seven children by
 * id, one after another, and wraps the root ConstraintLayout only once every lookup has succeeded.
 * The first missing child raises a NullPointerException naming its resource. A single-argument
 * inflate builds the view with no parent, leaving placement to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import viewlookup.ChildViews;

public final class DialogPopUpBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivImage;
    public final MyFontButtonBold tvButton1;
    public final MyFontButtonBold tvButton2;
    public final MyFontTextView tvErrorText;
    public final MyFontTextView tvText;
    public final MyAppTitleFontTextView tvTitle;

    /**
     * The parameter order fixes which view lands in which field: close to ivClose, image to
     * ivImage, button1 and button2 to the two buttons, errorTxt to tvErrorText, text to tvText and
     * title to tvTitle.
     */
    private DialogPopUpBinding(ConstraintLayout root, AppCompatImageView close, AppCompatImageView image, MyFontButtonBold button1, MyFontButtonBold button2, MyFontTextView errorTxt, MyFontTextView text, MyAppTitleFontTextView title) {
        this.rootView = root;
        this.ivClose = close;
        this.ivImage = image;
        this.tvButton1 = button1;
        this.tvButton2 = button2;
        this.tvErrorText = errorTxt;
        this.tvText = text;
        this.tvTitle = title;
    }

    /**
     * Lookups run in the order ivClose, ivImage, tvButton1, tvButton2, tvErrorText, tvText,
     * tvTitle; i is reassigned before each one so it always names the view currently being
     * checked.
     */
    public static DialogPopUpBinding bind(View view) {
        int i = R.id.ivClose;
        AppCompatImageView close = (AppCompatImageView) ChildViews.findById(view, i);
        if (close != null) {
            i = R.id.ivImage;
            AppCompatImageView image = (AppCompatImageView) ChildViews.findById(view, i);
            if (image != null) {
                i = R.id.tvButton1;
                MyFontButtonBold button1 = (MyFontButtonBold) ChildViews.findById(view, i);
                if (button1 != null) {
                    i = R.id.tvButton2;
                    MyFontButtonBold button2 = (MyFontButtonBold) ChildViews.findById(view, i);
                    if (button2 != null) {
                        i = R.id.tvErrorText;
                        MyFontTextView errorTxt = (MyFontTextView) ChildViews.findById(view, i);
                        if (errorTxt != null) {
                            i = R.id.tvText;
                            MyFontTextView text = (MyFontTextView) ChildViews.findById(view, i);
                            if (text != null) {
                                i = R.id.tvTitle;
                                MyAppTitleFontTextView tvTitle = (MyAppTitleFontTextView) ChildViews.findById(view, i);
                                if (tvTitle != null) {
                                    return new DialogPopUpBinding((ConstraintLayout) view, close, image, button1, button2, errorTxt, text, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Carries the resource name of the id that failed; for example, if all views up to tvText
        // are found but tvTitle is not, the message names R.id.tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static DialogPopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_pop_up, parent, false);
        // addView is called only when attachToRoot is true, and then parent must be non-null.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPopUpBinding inflate(LayoutInflater inflater) {
        // Passing null with false never reaches addView, so this overload cannot fail on a missing
        // parent.
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
