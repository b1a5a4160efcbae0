/*
 * Binds an already inflated toolbar whose root view is itself the Toolbar, and exposes its button,
 * two icons, button row and title. Only bind is offered, with no inflate or getRoot, so callers
 * pass in a view they already hold. bind finds four children in order, casts the root, then finds
 * the title. The first absent view is named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.lorrorel.provider.R;

/**
 * View binding for a toolbar layout whose root view is the {@link Toolbar}.
 */
public final class ToolbarBinding {

    /**
     * Set to the same Toolbar as toolbar; with no getRoot, the public toolbar field is the way to
     * reach it.
     */
    private final Toolbar root;
    public final MyFontButton btnToolBar;
    /**
     * Looked up under a differently named icon id, not under ivLogoIcon.
     */
    public final AppCompatImageView ivLogoIcon;
    public final AppCompatImageView ivToolbarIcon;
    public final LinearLayout llButtons;
    public final Toolbar toolbar;
    public final MyAppTitleFontTextView tvToolbarTitle;

    private ToolbarBinding(Toolbar root, MyFontButton btnToolBar, AppCompatImageView ivLogoIcon,
                           AppCompatImageView ivToolbarIcon, LinearLayout llButtons, Toolbar toolbar,
                           MyAppTitleFontTextView tvToolbarTitle) {
        this.root = root;
        this.btnToolBar = btnToolBar;
        this.ivLogoIcon = ivLogoIcon;
        this.ivToolbarIcon = ivToolbarIcon;
        this.llButtons = llButtons;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; if llButtons is missing, for example, the message
        // names llButtons and the cast and the title lookup never run.
        int id = R.id.btnToolBar;
        MyFontButton btnToolBar = (MyFontButton) ViewBindings.findChildViewById(view, R.id.btnToolBar);
        if (btnToolBar != null) {
            id = R.id.ivLorrorelIcon;
            AppCompatImageView ivLogoIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLorrorelIcon);
            if (ivLogoIcon != null) {
                id = R.id.ivToolbarIcon;
                AppCompatImageView ivToolbarIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivToolbarIcon);
                if (ivToolbarIcon != null) {
                    id = R.id.llButtons;
                    LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llButtons);
                    if (llButtons != null) {
                        // The cast runs only after the first four children were found, so a root
                        // that is not a Toolbar still reports a missing child first if one is
                        // absent.
                        Toolbar toolbar = (Toolbar) view;
                        id = R.id.tvToolbarTitle;
                        MyAppTitleFontTextView tvToolbarTitle = (MyAppTitleFontTextView) ViewBindings.findChildViewById(view,
                                R.id.tvToolbarTitle);
                        if (tvToolbarTitle != null) {
                            return new ToolbarBinding(toolbar, btnToolBar, ivLogoIcon, ivToolbarIcon, llButtons, toolbar,
                                    tvToolbarTitle);
                        }
                    }
                }
            }
        }
        // Turns the id into a package:id/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
