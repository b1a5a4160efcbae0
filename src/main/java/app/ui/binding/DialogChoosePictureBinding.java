/*
 * Binds the dialog_choose_picture layout and holds its camera and gallery ImageViews under a
 * LinearLayout root. inflate passes the new view to bind, which returns a holder only when both
 * images are found and otherwise throws, naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class DialogChoosePictureBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private DialogChoosePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGallery) {
    this.root = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the view handed to bind is the layout root; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // ivCamera is checked first: if both images are absent, only ivCamera is reported; if only
    // ivGallery is absent, id holds R.id.ivGallery when the block exits.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewLookup.findChildView(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = (ImageView) ViewLookup.findChildView(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new DialogChoosePictureBinding((LinearLayout) rootView, ivCamera, ivGallery);
    }
    // The message carries the full resource name of whichever ID broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
