/*
 * Holds typed references to the views of the dialog_date_selection layout, whose root is a
 * CoordinatorLayout. A caller either uses an inflate overload, which creates the layout and passes
 * the new root to bind, or calls bind directly on a view tree that already exists. bind checks
 * eight required ids in a fixed order. It throws a NullPointerException naming the first id for
 * which a_2.a returns null, so any binding it returns has every public field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lorrorel.provider.R;
import com.shawnlin.numberpicker.NumberPicker;

import a4.a_2;

public final class DateSelectionBinding {
  /**
   * Private, and returned only through getRoot, so callers receive the root already typed as
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final Button btnValidate;

  public final ConstraintLayout clMain;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final NumberPicker npDate;

  public final CheckBox rbSelectCurrent;

  public final TextView tvTitle;

  private DateSelectionBinding(CoordinatorLayout rootView, Button btnValidate,
      ConstraintLayout clMain, Guideline guidelineCenter, Guideline guidelineEnd,
      Guideline guidelineStart, NumberPicker npDate, CheckBox rbSelectCurrent, TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clMain = clMain;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.npDate = npDate;
    this.rbSelectCurrent = rbSelectCurrent;
    this.tvTitle = tvTitle;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent container.
   */
  public static DateSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the View
   * passed to bind is the layout's own root and not the parent. That keeps the root cast in bind
   * valid. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static DateSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateSelectionBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = (Button) a_2.a(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) a_2.a(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guideLineCenter = (Guideline) a_2.a(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guideLineEnd = (Guideline) a_2.a(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guideLineStart = (Guideline) a_2.a(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.npDate;
      NumberPicker npDate = (NumberPicker) a_2.a(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.rbSelectCurrent;
      CheckBox rbSelectCurrent = (CheckBox) a_2.a(rootView, id);
      if (rbSelectCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) a_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with a ClassCastException rather
      // than the missing-view error.
      return new DateSelectionBinding((CoordinatorLayout) rootView, btnValidate, clMain,
          guideLineCenter, guideLineEnd, guideLineStart, npDate, rbSelectCurrent, tvTitle);
    }
    // Resources.getResourceName gives the id's full "package:type/entry" name for the message; an
    // id unknown to the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
