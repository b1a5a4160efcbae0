/*
 * Collects the required views of the activity_products layout into one object: an error/empty
 * layout, a list, a refresh layout, and a toolbar binding. Both inflate overloads end in bind.
 * bind casts the root first, then looks up each child id in a fixed order, and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore has no
 * null fields.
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

public final class ActivityProductsBinding {
  private final ConstraintLayout rootView;

  /**
   * This is not a child view. bind sets it to the root, so it is the same object that getRoot
   * returns.
   */
  public final ConstraintLayout containerLayout;

  public final RetryErrorLayout emptyLayout;

  public final RecyclerView productsList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding that ToolbarTitleBinding.bind built from the toolbar view.
   */
  public final ToolbarTitleBinding toolbar;

  private ActivityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RetryErrorLayout emptyLayout,
      @NonNull RecyclerView productsList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.productsList = productsList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for its layout params but does not attach the view. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when child ids are also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      RetryErrorLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcvProducts;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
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
      // Wraps the toolbar view in its own binding class, and the constructor receives that
      // binding.
      ToolbarTitleBinding toolbarBinding = ToolbarTitleBinding.bind(toolbar);

      return new ActivityProductsBinding((ConstraintLayout) rootView, containerLayout, emptyLayout,
          productsList, refreshLayout, toolbarBinding);
    }
    // id holds the first absent view in check order. With both swpRefresh and toolbar missing, the
    // message names swpRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
