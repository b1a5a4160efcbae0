/*
 * Holds typed references to the views of the activity_team_achievement_new layout, whose root is a
 * ConstraintLayout. These are an empty-state layout, an error layout with retry, a RecyclerView
 * inside a SwipeRefreshLayout, and an included toolbar kept as a nested ToolbarBinding2. Callers
 * use inflate, which passes the new root to bind, or call bind directly. bind checks five ids in a
 * fixed order and throws a NullPointerException naming the first for which a_2.a returns null. The
 * toolbar comes last, so its nested bind runs only once the other four views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnoria.eber.driver.components.EmptyLayout;
import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

import a4.a_2;

public final class TeamAchievementBinding {
  private final ConstraintLayout rootView;

  public final EmptyLayout layoutEmpty;

  public final RetryErrorLayout layoutError;

  public final RecyclerView rcvSections;

  public final SwipeRefreshLayout swpRefresh;

  /**
   * A nested binding for the included toolbar layout, not the view itself.
   */
  public final ToolbarBinding2 toolbar;

  private TeamAchievementBinding(ConstraintLayout rootView, EmptyLayout layoutEmpty,
      RetryErrorLayout layoutError, RecyclerView rcvSections, SwipeRefreshLayout swpRefresh,
      ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container.
   */
  public static TeamAchievementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind receives the layout root and
   * its cast holds. parent must be non-null when attachToParent is true.
   */
  public static TeamAchievementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_achievement_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamAchievementBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = (EmptyLayout) a_2.a(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = (RetryErrorLayout) a_2.a(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = (RecyclerView) a_2.a(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = (SwipeRefreshLayout) a_2.a(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the included layout decides its type. An exception from
      // ToolbarBinding2.bind propagates unchanged from here.
      View toolbar = a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new TeamAchievementBinding((ConstraintLayout) rootView, layoutEmpty, layoutError,
          rcvSections, swpRefresh, binding_toolbar);
    }
    // getResourceName gives the id's "package:type/entry" name for the message; an unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
