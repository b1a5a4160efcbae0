/*
 * Binds a list item with a status image, a date text and a message text inside a relative layout.
 * bind requires the image and both texts, and stores the root twice: once as the private root and
 * once as the public container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class NotificationTextItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNStatus;

  /**
   * Same object as the root returned by getRoot, so changes through either affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MyFontTextView tvDate;

  @NonNull
  public final MyFontTextView tvMsg;

  private NotificationTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNStatus, @NonNull RelativeLayout container,
      @NonNull MyFontTextView tvDate, @NonNull MyFontTextView tvMsg) {
    this.rootView = rootView;
    this.ivNStatus = ivNStatus;
    this.container = container;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate, then bind; attaching needs a non-null parent, while a parent on its own only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNStatus;
      AppCompatImageView ivNStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNStatus == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched and can never be the
      // missing view; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      // Date and message are looked up in that order, so with both absent the error names tvDate.
      id = R.id.tvDate;
      MyFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MyFontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new NotificationTextItemBinding((RelativeLayout) rootView, ivNStatus, container,
          tvDate, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
