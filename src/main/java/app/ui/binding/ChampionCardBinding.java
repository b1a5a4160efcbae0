/*
 * Gives typed access to the views of the layout_profile_detail_section_shimmer layout, whose root
 * must be a ShimmerFrameLayout. inflate builds the view tree and hands it to bind. bind finds the
 * card and four text views by id, stops at the first one that is absent, and wraps the rest in an
 * immutable holder. getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

import androidx.viewbinding.ViewBindings;

public final class ChampionCardBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvTeamImage;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChampionVectory;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWinAmount;

  private ChampionCardBinding(@NonNull ShimmerFrameLayout rootView, @NonNull CardView cvTeamImage,
      @NonNull TextView tvChampionName, @NonNull TextView tvChampionVectory,
      @NonNull TextView tvTeamName, @NonNull TextView tvWinAmount) {
    this.rootView = rootView;
    this.cvTeamImage = cvTeamImage;
    this.tvChampionName = tvChampionName;
    this.tvChampionVectory = tvChampionVectory;
    this.tvTeamName = tvTeamName;
    this.tvWinAmount = tvWinAmount;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.layout_profile_detail_section_shimmer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this labelled block leaves
    // id naming the missing view. If several are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.cvTeamImage;
      CardView cvTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTeamImage == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvChampionVectory;
      TextView tvChampionVectory = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionVectory == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      // If the root is not a ShimmerFrameLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      return new ChampionCardBinding((ShimmerFrameLayout) rootView, cvTeamImage, tvChampionName,
          tvChampionVectory, tvTeamName, tvWinAmount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
