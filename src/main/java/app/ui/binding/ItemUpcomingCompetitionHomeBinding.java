/*
 * Binds one item_upcoming_competition_home entry under a ConstraintLayout root. The entry holds an
 * image inside a CardView, a win icon, and start date, title, to-win message and type texts.
 * inflate always inflates detached and attaches with addView only on request. bind then casts the
 * root and requires seven child ids in order. A missing child stops the lookups, and the id it
 * failed on is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;
import com.lorrorel.provider.R.ViewIds;

public final class ItemUpcomingCompetitionHomeBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout root;

  /**
   * The card and the image inside it have separate ids and both are required. The image lookup
   * searches from the root, not from inside the card, so it succeeds wherever the image sits below
   * the root.
   */
  public final CardView competitionImageCard;

  public final AppCompatImageView competitionImage;

  public final AppCompatImageView winIcon;

  public final MyFontTextView startDate;

  public final MyAppTitleFontTextView title;

  public final MyAppTitleFontTextView toWinMessage;

  /**
   * An AppCompatTextView, unlike the custom text types used for the other texts here. The view
   * under tvType must be that class or a subclass.
   */
  public final AppCompatTextView type;

  private ItemUpcomingCompetitionHomeBinding(ConstraintLayout rootView,
      ConstraintLayout root, CardView competitionImageCard,
      AppCompatImageView competitionImage, AppCompatImageView winIcon,
      MyFontTextView startDate, MyAppTitleFontTextView title,
      MyAppTitleFontTextView toWinMessage, AppCompatTextView type) {
    this.rootView = rootView;
    this.root = root;
    this.competitionImageCard = competitionImageCard;
    this.competitionImage = competitionImage;
    this.winIcon = winIcon;
    this.startDate = startDate;
    this.title = title;
    this.toWinMessage = toWinMessage;
    this.type = type;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemUpcomingCompetitionHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false means inflate returns the item root. Pass attachToParent true only with a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_upcoming_competition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpcomingCompetitionHomeBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Example of reporting: if the card is found but ivCompetitionImage and ivWin are both
      // absent, the block exits at ivCompetitionImage and only that name appears in the message.
      id = ViewIds.cvCompetitionImage;
      CardView competitionImageCard = ViewBindings.findChildViewById(rootView, id);
      if (competitionImageCard == null) {
        break missingId;
      }

      id = ViewIds.ivCompetitionImage;
      AppCompatImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = ViewIds.ivWin;
      AppCompatImageView winIcon = ViewBindings.findChildViewById(rootView, id);
      if (winIcon == null) {
        break missingId;
      }

      id = ViewIds.tvStartDate;
      MyFontTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      MyAppTitleFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvToWinMessage;
      MyAppTitleFontTextView toWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (toWinMessage == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only once all seven lookups are non-null, so every public field of the result is
      // non-null.
      return new ItemUpcomingCompetitionHomeBinding((ConstraintLayout) rootView, root,
          competitionImageCard, competitionImage, winIcon, startDate, title, toWinMessage, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
