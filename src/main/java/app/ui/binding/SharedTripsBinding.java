/*
 * Binds an already inflated layout whose root is a LinearLayout holding a RecyclerView, a TextView
 * and a plain View. Only bind is offered. It casts the root first, looks up the three children in
 * order, and throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class SharedTripsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once at the start of bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView sharedTripsList;

  @NonNull
  public final TextView clientCountText;

  @NonNull
  public final View scrollView;

  private SharedTripsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView sharedTripsList,
      @NonNull TextView clientCountText, @NonNull View scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sharedTripsList = sharedTripsList;
    this.clientCountText = clientCountText;
    this.scrollView = scrollView;
  }

  @NonNull
  public static SharedTripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rcvSharedTrips;
      RecyclerView sharedTripsList = ViewBindings.findChildViewById(rootView, id);
      if (sharedTripsList == null) {
        break missingId;
      }

      id = R.id.tvNoOfClient;
      TextView clientCountText = ViewBindings.findChildViewById(rootView, id);
      if (clientCountText == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      // Typed as plain View, so any view class carrying this id is accepted.
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new SharedTripsBinding((LinearLayout) rootView, contentLayout, sharedTripsList,
          clientCountText, scrollView);
    }
    // Reached only through a break, so id names the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
