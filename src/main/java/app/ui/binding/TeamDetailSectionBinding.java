/*
 * Binds a section layout holding an image, a name in a custom title font and two more text views
 * under a ConstraintLayout root. inflate creates the layout and calls bind. bind returns the
 * binding when all four views exist and otherwise throws, naming the first absent one.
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
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

public final class TeamDetailSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView teamImage;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final MyAppTitleFontTextView teamNameText;

  @NonNull
  public final TextView victoryText;

  private TeamDetailSectionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView teamImage, @NonNull final TextView memberCountText,
      @NonNull final MyAppTitleFontTextView teamNameText, @NonNull final TextView victoryText) {
    this.rootView = rootView;
    this.teamImage = teamImage;
    this.memberCountText = memberCountText;
    this.teamNameText = teamNameText;
    this.victoryText = victoryText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_team_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the constructor call and lands on the throw with id still
    // set to that view. Lookups run image, member count, name, then tvTeamVectory.
    missingId: {
      id = R.id.ivTeamImage;
      AppCompatImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberCount;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MyAppTitleFontTextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.tvTeamVectory;
      TextView victoryText = ViewBindings.findChildViewById(rootView, id);
      if (victoryText == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new TeamDetailSectionBinding((ConstraintLayout) rootView, teamImage, memberCountText,
          teamNameText, victoryText);
    }
    // The message carries the full resource name of the missing id; for example, a missing
    // tvTeamName is reported by that name, not by its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
