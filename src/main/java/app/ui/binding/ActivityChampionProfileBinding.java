/*
 * Collects the required views of the activity_champion_profile layout into one object with a typed
 * field for each. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up each child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. As a result, a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class ActivityChampionProfileBinding {
  private final ConstraintLayout rootView;

  public final RetryErrorLayout errorLayout;

  public final RecyclerView sectionsList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding that ToolbarBinding2.bind built from the toolbar view, not the view itself.
   */
  public final ToolbarBinding2 toolbar;

  private ActivityChampionProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout errorLayout, @NonNull RecyclerView sectionsList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.sectionsList = sectionsList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can use the parent's layout params, but it never attaches
    // the view itself. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_champion_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rcvProfileSections;
      RecyclerView sectionsList = ViewBindings.findChildViewById(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding2.bind, and the constructor receives
      // that binding.
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      // The cast on the root runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view error.
      return new ActivityChampionProfileBinding((ConstraintLayout) rootView, errorLayout,
          sectionsList, refreshLayout, toolbarBinding);
    }
    // This is reached only through a break, with id still set to the view that was absent. If
    // rcvProfileSections and toolbar were both missing, the message names rcvProfileSections,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
