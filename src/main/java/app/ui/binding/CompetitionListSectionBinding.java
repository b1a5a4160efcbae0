/*
 * Turns the competition list section layout into an object that holds its views as typed fields.
 * inflate builds the view tree and passes its root to bind. bind casts the root, looks up four
 * required children beneath it in a fixed order and passes them to the private constructor, so
 * every instance comes from bind. Afterwards views are reached through the final fields, and
 * container is the same object that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.RetryErrorLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.provider.R;

public final class CompetitionListSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RetryErrorLayout emptyLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TabLayout tabCompetition;

  private CompetitionListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RetryErrorLayout emptyLayout,
      @NonNull RecyclerView rcv, @NonNull RecyclerView rcvFilter, @NonNull TabLayout tabCompetition) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.rcv = rcv;
    this.rcvFilter = rcvFilter;
    this.tabCompetition = tabCompetition;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to, so the root can take its layout attributes from it
    // while attaching stays under this method's control. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_competition_list_competition_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionListSectionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing child can be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The block is left at the first failed lookup. If rcv and tabCompetition are both absent,
      // id still holds the rcv id and only that name appears in the message.
      id = R.id.emptyLayout;
      RetryErrorLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.tabCompetition;
      TabLayout tabCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tabCompetition == null) {
        break missingId;
      }

      return new CompetitionListSectionBinding((ConstraintLayout) rootView, container, emptyLayout,
          rcv, rcvFilter, tabCompetition);
    }
    // getResourceName gives the full package:type/name form of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
