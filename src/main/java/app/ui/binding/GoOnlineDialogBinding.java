/*
 * Maps the views of an already inflated layout onto typed final fields; the caller supplies the
 * root view to bind. bind checks six child ids in a fixed order and casts the root itself to
 * LinearLayout. The first lookup that returns null ends the walk and becomes a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class GoOnlineDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goOnlineButton;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView serviceTypeImage;

  /**
   * Same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MyTitleFontTextView offlineText;

  @NonNull
  public final TextView offlineStatusText;

  private GoOnlineDialogBinding(@NonNull LinearLayout rootView, @NonNull Button goOnlineButton,
      @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView serviceTypeImage, @NonNull LinearLayout rootLayout,
      @NonNull MyTitleFontTextView offlineText, @NonNull TextView offlineStatusText) {
    this.rootView = rootView;
    this.goOnlineButton = goOnlineButton;
    this.dialogLayout = dialogLayout;
    this.iconImage = iconImage;
    this.serviceTypeImage = serviceTypeImage;
    this.rootLayout = rootLayout;
    this.offlineText = offlineText;
    this.offlineStatusText = offlineStatusText;
  }

  @NonNull
  public static GoOnlineDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out with id still holding the id that was looked up,
    // so the throw below names exactly the first absent view. For example, if btnGoOnlineDialog
    // and clDialog exist but ivIcon does not, id holds the ivIcon id when the block exits.
    missingId: {
      id = R.id.btnGoOnlineDialog;
      // findChildViewById searches below rootView and is generic, so assigning its result to the
      // declared type carries an implicit cast. A view with the right id but a different class
      // fails with ClassCastException instead of returning null.
      Button goOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineButton == null) {
        break missingId;
      }

      id = R.id.clDialog;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView serviceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeImage == null) {
        break missingId;
      }

      // The root cast runs only after four lookups have passed, so a root that is not a
      // LinearLayout shows up as ClassCastException only when those ids all exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textOffline;
      MyTitleFontTextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView offlineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusText == null) {
        break missingId;
      }

      return new GoOnlineDialogBinding((LinearLayout) rootView, goOnlineButton, dialogLayout,
          iconImage, serviceTypeImage, rootLayout, offlineText, offlineStatusText);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message,
    // and it throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
