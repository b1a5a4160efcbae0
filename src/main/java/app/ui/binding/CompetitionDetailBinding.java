/*
 * Holds typed references to a layout containing a RetryErrorLayout, a top bar, a RecyclerView, a
 * SwipeRefreshLayout, a nested toolbar and a text view, under a ConstraintLayout root. bind looks
 * up each child id in order and casts the result; the toolbar view is itself bound through
 * ToolbarBinding2.bind, so this binding stores a nested binding rather than the view. A null
 * lookup ends binding with a NullPointerException naming the id. The inflate overloads inflate
 * R.layout.activity_competition_detail_new and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

public final class CompetitionDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final RecyclerView sectionsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding that ToolbarBinding2.bind builds from the view under R.ViewIds.toolbar; the
   * toolbar view itself is not kept as a field here.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView toolbarBottomTitle;

  private CompetitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout errorLayout, @NonNull LinearLayoutCompat topBar,
      @NonNull RecyclerView sectionsList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView toolbarBottomTitle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.topBar = topBar;
    this.sectionsList = sectionsList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarBottomTitle = toolbarBottomTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.ViewIds.layoutError;
      RetryErrorLayout errorLayout = (RetryErrorLayout) a4.a_2.a(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llTopBar;
      LinearLayoutCompat topBar = (LinearLayoutCompat) a4.a_2.a(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.ViewIds.rcvSections;
      RecyclerView sectionsList = (RecyclerView) a4.a_2.a(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      id = R.ViewIds.swpRefresh;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) a4.a_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = a4.a_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The null check above runs first, so ToolbarBinding2.bind always receives a found view.
      // Anything that call throws is not caught here and does not reach the NullPointerException
      // below.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.ViewIds.tvToolbarBottomTitle;
      TextView toolbarBottomTitle = (TextView) a4.a_2.a(rootView, id);
      if (toolbarBottomTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new CompetitionDetailBinding((ConstraintLayout) rootView, errorLayout, topBar,
          sectionsList, refreshLayout, binding_toolbar, toolbarBottomTitle);
    }
    // Reached only through a break; the message names the resource of the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static CompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added below by hand, and only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_competition_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
