/*
 * Binds the home screen layout, which has a bottom navigation view and a toolbar. inflate builds
 * the tree, and bind finds both children and passes the toolbar's view to ToolbarBinding2.bind.
 * The result keeps that nested binding instead of the raw toolbar view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrorel.provider.R;

public final class MelvoRiaHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A nested binding built from the view whose id is toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  private MelvoRiaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navView,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the inflater has no parent to resolve the
    // root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelvoRiaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_champion_league_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelvoRiaHomeBinding bind(@NonNull View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      // The field name navView comes from the nav_view id; an error message shows the resource
      // name, not the field name.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, outside the
      // missing-id report below.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new MelvoRiaHomeBinding((ConstraintLayout) rootView, container, navView,
          binding_toolbar);
    }
    // Reached only from a failed lookup; id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
