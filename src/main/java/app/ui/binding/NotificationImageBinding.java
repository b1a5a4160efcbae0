/*
 * Binds the activity_notification_image layout, whose root is a FrameLayout holding one image view
 * found by id. Both inflate overloads end in bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.zoomimage.ZoomImageView;
import com.lorrorel.provider.R;

public final class NotificationImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView notificationImage;

  private NotificationImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView notificationImage) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so the root's layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by addView below so the
    // binding wraps the FrameLayout itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNotification;
      ZoomImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown after the image was found.
      return new NotificationImageBinding((FrameLayout) rootView, notificationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
