/*
 * Binds the views of the ongoing competition list screen: an error layout, a RecyclerView, a
 * SwipeRefreshLayout and an included toolbar. inflate builds
 * R.layout.activity_ongoing_competition_list and bind resolves each child by id, throwing on the
 * first one that is absent. The toolbar is bound a second time through its own ToolbarBinding2, so
 * the toolbar's inner views are reached through the toolbar field.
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

public final class OngoingCompetitionListBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private OngoingCompetitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout errorLayout, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ongoing_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCompetitionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any view missing inside the toolbar makes ToolbarBinding2.bind throw, so that error names
      // a toolbar child rather than one of this layout's ids.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new OngoingCompetitionListBinding((ConstraintLayout) rootView, errorLayout,
          rcvSections, swpRefresh, binding_toolbar);
    }
    // Reached only after a break, which happens only when one of the four top-level lookups
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
