/*
 * Gives typed access to the dialog_select_week layout: cancel and OK buttons, previous and next
 * year icons, a week list, a title and a year label. The no-parent inflate delegates to the
 * three-argument one. That overload inflates without attaching, attaches only on request and
 * passes the root to bind. bind checks seven ids in order. It returns the binding only when all
 * are present, and otherwise throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class SelectWeekDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton cancelButton;

  @NonNull
  public final MyFontButton okButton;

  @NonNull
  public final AppCompatImageView nextYearIcon;

  @NonNull
  public final AppCompatImageView previousYearIcon;

  @NonNull
  public final RecyclerView weeksList;

  @NonNull
  public final MyAppTitleFontTextView dialogTitle;

  @NonNull
  public final MyFontTextView yearText;

  /**
   * Private so every instance comes from bind, which ensures the seven fields are non-null before
   * they are stored.
   */
  private SelectWeekDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton cancelButton, @NonNull MyFontButton okButton,
      @NonNull AppCompatImageView nextYearIcon, @NonNull AppCompatImageView previousYearIcon,
      @NonNull RecyclerView weeksList, @NonNull MyAppTitleFontTextView dialogTitle,
      @NonNull MyFontTextView yearText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.nextYearIcon = nextYearIcon;
    this.previousYearIcon = previousYearIcon;
    this.weeksList = weeksList;
    this.dialogTitle = dialogTitle;
    this.yearText = yearText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWeekDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false means the root is returned detached, with no layout params from a
    // parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWeekDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root view itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_week, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWeekDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current step so the error path after the labeled block can report it.
    int id;
    // Checks run in the listed order, so if several views are absent only the first is reported;
    // btnWeekCancel, for example, is reported before btnWeekOk.
    missingId: {
      id = R.id.btnWeekCancel;
      MyFontButton cancelButton = (MyFontButton) a4.a_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnWeekOk;
      MyFontButton okButton = (MyFontButton) a4.a_2.a(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ivNextYear;
      AppCompatImageView nextYearIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (nextYearIcon == null) {
        break missingId;
      }

      id = R.id.ivPreviousYear;
      AppCompatImageView previousYearIcon = (AppCompatImageView) a4.a_2.a(rootView, id);
      if (previousYearIcon == null) {
        break missingId;
      }

      id = R.id.rcvDialogWeeks;
      RecyclerView weeksList = (RecyclerView) a4.a_2.a(rootView, id);
      if (weeksList == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      MyAppTitleFontTextView dialogTitle = (MyAppTitleFontTextView) a4.a_2.a(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogYear;
      MyFontTextView yearText = (MyFontTextView) a4.a_2.a(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout gives a
      // ClassCastException instead of the missing-view error.
      return new SelectWeekDialogBinding((LinearLayout) rootView, cancelButton, okButton,
          nextYearIcon, previousYearIcon, weeksList, dialogTitle, yearText);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
