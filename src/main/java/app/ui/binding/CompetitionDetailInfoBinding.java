/*
 * Looks up the fourteen views of a section layout inside an inflated ConstraintLayout and keeps
 * them as fields, so callers reach each view without repeated id lookups. inflate creates the
 * layout and hands it to bind. bind checks every required id in turn and either builds the object
 * or throws, naming the first absent view. The constructor is private, so instances come only from
 * these two static methods.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

public final class CompetitionDetailInfoBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView championImage;

  @NonNull
  public final MyAppTitleFontTextView championNameText;

  @NonNull
  public final AppCompatImageView clearFilterIcon;

  @NonNull
  public final TextView dateSelectorText;

  @NonNull
  public final MyAppTitleFontTextView dotText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group rankDetailGroup;

  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editionTitleText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positionText;

  /**
   * Private, so the only path here is bind, which has already checked that every argument is
   * non-null.
   */
  private CompetitionDetailInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView championImage, @NonNull final MyAppTitleFontTextView championNameText,
      @NonNull final AppCompatImageView clearFilterIcon, @NonNull final TextView dateSelectorText,
      @NonNull final MyAppTitleFontTextView dotText, @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineStart, @NonNull final Group rankDetailGroup,
      @NonNull final AppCompatImageView rankIcon, @NonNull final View divider,
      @NonNull final TextView editionTitleText, @NonNull final TextView goalText,
      @NonNull final TextView messageText, @NonNull final TextView positionText) {
    this.rootView = rootView;
    this.championImage = championImage;
    this.championNameText = championNameText;
    this.clearFilterIcon = clearFilterIcon;
    this.dateSelectorText = dateSelectorText;
    this.dotText = dotText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rankDetailGroup = rankDetailGroup;
    this.rankIcon = rankIcon;
    this.divider = divider;
    this.editionTitleText = editionTitleText;
    this.goalText = goalText;
    this.messageText = messageText;
    this.positionText = positionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below. Passing
    // parent still lets the inflater build layout params that suit it. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_competition_detial_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionDetailInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still holds the missing id for the
    // error message.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; reaching the
    // return means all fourteen views were found. Views are checked in alphabetical id-name order
    // from dv to tvPosition. For example, if both tvGoal and tvMessage are absent, the error names
    // tvGoal because it is looked up first.
    missingId: {
      id = R.id.dv;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpRankDetail;
      Group rankDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankDetailGroup == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivChampionImage;
      AppCompatImageView championImage = ViewBindings.findChildViewById(rootView, id);
      if (championImage == null) {
        break missingId;
      }

      id = R.id.ivClearFilter;
      AppCompatImageView clearFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterIcon == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      MyAppTitleFontTextView championNameText = ViewBindings.findChildViewById(rootView, id);
      if (championNameText == null) {
        break missingId;
      }

      id = R.id.tvDateSelector;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.tvDot;
      MyAppTitleFontTextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.tvEditionTitle;
      TextView editionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editionTitleText == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of any other type throws
      // ClassCastException here even after every child was found.
      return new CompetitionDetailInfoBinding((ConstraintLayout) rootView, championImage,
          championNameText, clearFilterIcon, dateSelectorText, dotText, guidelineEnd,
          guidelineStart, rankDetailGroup, rankIcon, divider, editionTitleText, goalText,
          messageText, positionText);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name, so the message reads as a name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
