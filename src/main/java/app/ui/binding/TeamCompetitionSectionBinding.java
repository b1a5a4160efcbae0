/*
 * Binds the team competition section: an empty-state layout, an included title bound through
 * ChampionHallOfFameBinding, and two RecyclerViews. inflate builds
 * R.layout.layout_team_competition_section and passes the root to bind. bind uses the root as
 * container, looks up four children by id, and returns a binding only if every one is found,
 * including those inside the included title.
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

import com.jalnoria.eber.driver.components.EmptyLayout;
import com.lorrorel.provider.R;

public final class TeamCompetitionSectionBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ChampionHallOfFameBinding titleInclude;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFilter;

  private TeamCompetitionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyLayout emptyLayout,
      @NonNull ChampionHallOfFameBinding titleInclude, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvFilter) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.titleInclude = titleInclude;
    this.rcv = rcv;
    this.rcvFilter = rcvFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_team_competition_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCompetitionSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ilTitle;
      View ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // Binding the included title here means any view missing inside it makes
      // ChampionHallOfFameBinding.bind throw, before rcv and rcvFilter are checked.
      ChampionHallOfFameBinding titleInclude = ChampionHallOfFameBinding.bind(ilTitle);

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

      return new TeamCompetitionSectionBinding((ConstraintLayout) rootView, container, emptyLayout,
          titleInclude, rcv, rcvFilter);
    }
    // Reached only when emptyLayout, ilTitle, rcv or rcvFilter is missing; a failure inside the
    // title binding never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
