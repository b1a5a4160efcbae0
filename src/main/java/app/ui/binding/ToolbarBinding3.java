/*
 * Binds an already inflated Toolbar root to its user image and title text. Only bind is offered,
 * so the caller must supply the view tree. bind looks up both children by id and throws a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.lorrorel.provider.R;

public final class ToolbarBinding3 {
  @NonNull
  private final Toolbar rootToolbar;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyAppTitleFontTextView titleText;

  private ToolbarBinding3(@NonNull Toolbar rootToolbar, @NonNull AppCompatImageView userImage,
      @NonNull Toolbar toolbar, @NonNull MyAppTitleFontTextView titleText) {
    this.rootToolbar = rootToolbar;
    this.userImage = userImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImage;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The toolbar field and rootToolbar refer to this same object. The cast comes after the
      // ivUserImage lookup, so a missing image is reported before a wrong root type causes a
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      MyAppTitleFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding3((Toolbar) rootView, userImage, toolbar, titleText);
    }
    // id holds the failing lookup, either ivUserImage or tvToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
