/*
 * Binds a toolbar layout whose root view is itself the Toolbar, exposing its icon and title. Only
 * bind is provided, so the caller passes an existing toolbar view. bind requires ivToolbarIcon and
 * tvToolbarTitle under that view and throws, naming whichever is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R.ViewIds;

public final class ToolbarBinding2 {
  private final Toolbar rootView;

  public final AppCompatImageView toolbarIcon;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private ToolbarBinding2(Toolbar rootView, AppCompatImageView toolbarIcon,
      Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarIcon = toolbarIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public Toolbar getRootView() {
    return rootView;
  }

  public static ToolbarBinding2 bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = ViewIds.ivToolbarIcon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With the icon present, a root that is not a Toolbar
      // throws a ClassCastException before the title is checked. toolbar and rootView are the same
      // object.
      Toolbar toolbar = (Toolbar) rootView;

      id = ViewIds.tvToolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding2((Toolbar) rootView, toolbarIcon, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
