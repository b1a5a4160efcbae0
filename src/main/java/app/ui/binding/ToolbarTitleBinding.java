/*
 * Holds typed references to a Toolbar root and the title TextView inside it. There is no inflate
 * method, so the caller must pass an already built view tree to bind. The rootView and toolbar
 * fields refer to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import a4.a_2;

import com.lorrorel.provider.R;

public final class ToolbarTitleBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  public final TextView tvToolbarTitle;

  private ToolbarTitleBinding(Toolbar rootView, Toolbar toolbar,
      TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Casts the root to Toolbar before any lookup, so a root of another type fails with a
   * ClassCastException before tvToolbarTitle is checked.
   */
  public static ToolbarTitleBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    Toolbar toolbar = (Toolbar) rootView;
    // Outside the labelled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) a_2.a(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarTitleBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
    }
    // Reports the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
