/*
 * Binds the views of a row under a ConstraintLayout root: an end image, a description, a showAll
 * text view and a title. bind treats the root itself as titleContainer, looks up the four children
 * in order, and throws a NullPointerException naming the first id that comes back null. inflate
 * creates the layout and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrorel.provider.R;

public final class MelvoRiaTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatImageView endImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView title;

  private MelvoRiaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContainer, @NonNull AppCompatImageView endImage,
      @NonNull TextView description, @NonNull TextView showAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.endImage = endImage;
    this.description = description;
    this.showAll = showAll;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelvoRiaTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // This cast comes before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException here. Every break follows an assignment to id, so id is always set when
      // the throw below runs.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.ivEndImage;
      AppCompatImageView endImage = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.ViewIds.tvDesc;
      TextView description = (TextView) a4.a_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.tvShowAll;
      TextView showAll = (TextView) a4.a_2.a(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView title = (TextView) a4.a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as titleContainer.
      return new MelvoRiaTitleBinding((ConstraintLayout) rootView, titleContainer, endImage,
          description, showAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Pass null with attachToParent false for a detached root. Attachment happens only through
   * parent.addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MelvoRiaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_champion_league_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
