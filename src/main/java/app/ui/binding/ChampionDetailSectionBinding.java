/*
 * Binds the views of a section layout with an image, a name, a team name, a win amount and two
 * more texts, placed around a center guideline. inflate turns the layout into views, and bind
 * pulls out eight children in a fixed order, stopping at the first that is missing. The
 * constructor is private, so bind is the only way to get an instance, and every field it sets has
 * passed a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChampionDetailSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final RoundedImageView ivChampionImage;

  @NonNull
  public final MyAppTitleFontTextView tvChampionName;

  /**
   * Declared as a plain TextView, unlike the neighbouring title-font texts, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvChampionVectory;

  @NonNull
  public final MyAppTitleFontTextView tvDot;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final MyAppTitleFontTextView tvWinAmount;

  private ChampionDetailSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guidelineCenter,
      @NonNull RoundedImageView ivChampionImage, @NonNull MyAppTitleFontTextView tvChampionName,
      @NonNull TextView tvChampionVectory, @NonNull MyAppTitleFontTextView tvDot,
      @NonNull TextView tvTeamName, @NonNull MyAppTitleFontTextView tvWinAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guidelineCenter = guidelineCenter;
    this.ivChampionImage = ivChampionImage;
    this.tvChampionName = tvChampionName;
    this.tvChampionVectory = tvChampionVectory;
    this.tvDot = tvDot;
    this.tvTeamName = tvTeamName;
    this.tvWinAmount = tvWinAmount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChampionDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false gives the root parent-based layout params and
    // leaves the add to the flag below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_champion_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChampionDetailSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and each overwrites id before searching, so only the first absent
    // view is reported even if later ones are missing too; e.g. with both tvDot and tvWinAmount
    // absent, the message names tvDot.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // A Guideline is still a View in the tree, so it is found and required like any other child
      // even though it draws nothing.
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivChampionImage;
      RoundedImageView ivChampionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChampionImage == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      MyAppTitleFontTextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvChampionVectory;
      TextView tvChampionVectory = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionVectory == null) {
        break missingId;
      }

      id = R.id.tvDot;
      MyAppTitleFontTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      MyAppTitleFontTextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      return new ChampionDetailSectionBinding((ConstraintLayout) rootView, clMain, guidelineCenter,
          ivChampionImage, tvChampionName, tvChampionVectory, tvDot, tvTeamName, tvWinAmount);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the error
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
