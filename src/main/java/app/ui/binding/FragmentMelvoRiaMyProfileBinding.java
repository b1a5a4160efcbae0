/*
 * Binds the fragment_champion_league_my_profile layout, whose ConstraintLayout root holds a
 * RetryErrorLayout, a RecyclerView of profile sections and a SwipeRefreshLayout. Only the
 * three-argument inflate exists, so callers always state a parent and an attach flag. It passes
 * the new root to bind. bind resolves all three children or throws, naming the first absent ID, so
 * a returned holder always has every field set.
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

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class FragmentMelvoRiaMyProfileBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvProfileSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Private; reached only from bind once all three children are found.
   */
  private FragmentMelvoRiaMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvProfileSections,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.root = rootView;
    this.layoutError = layoutError;
    this.rcvProfileSections = rcvProfileSections;
    this.swpRefresh = swpRefresh;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMelvoRiaMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, LayoutInflater still gives the root layout params from
    // that parent, so a later manual attach keeps them; attaching here happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_champion_league_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelvoRiaMyProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Order is layoutError, rcvProfileSections, swpRefresh: if both of the last two are missing,
    // only rcvProfileSections is reported.
    missingId: {
      id = R.id.layoutError;
      RetryErrorLayout layoutError = (RetryErrorLayout) ViewLookup.findChildView(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvProfileSections;
      RecyclerView rcvProfileSections = (RecyclerView) ViewLookup.findChildView(rootView, id);
      if (rcvProfileSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMelvoRiaMyProfileBinding((ConstraintLayout) rootView, layoutError,
          rcvProfileSections, swpRefresh);
    }
    // id holds the ID of the lookup that broke out, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
