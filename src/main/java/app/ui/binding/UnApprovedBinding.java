/*
 * Binds the activity_un_approved layout: a LinearLayout root holding a button, an image and four
 * text views, each reached through a typed field. Both inflate overloads build the tree and call
 * bind. bind finds the six children in order and throws a NullPointerException naming the first
 * absent id. The root is cast only at the very end, when the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class UnApprovedBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyFontButton, so the view under btnLogout must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MyFontButton logoutButton;

  @NonNull
  public final AppCompatImageView thankYouImage;

  @NonNull
  public final MyFontTextView blockMessage;

  @NonNull
  public final MyFontTextView contactMessage;

  @NonNull
  public final MyFontTextView subtitleMessage;

  @NonNull
  public final MyAppTitleFontTextView titleMessage;

  private UnApprovedBinding(@NonNull LinearLayout rootView, @NonNull MyFontButton logoutButton,
      @NonNull AppCompatImageView thankYouImage, @NonNull MyFontTextView blockMessage,
      @NonNull MyFontTextView contactMessage, @NonNull MyFontTextView subtitleMessage,
      @NonNull MyAppTitleFontTextView titleMessage) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.thankYouImage = thankYouImage;
    this.blockMessage = blockMessage;
    this.contactMessage = contactMessage;
    this.subtitleMessage = subtitleMessage;
    this.titleMessage = titleMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the tree is created detached, because attaching to a null parent
    // is not possible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to create layout params. Attaching is done by addView
    // below, so the binding always wraps the inflated LinearLayout rather than the parent.
    // attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.activity_un_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnApprovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogout;
      // Lookups run in declaration order. If btnLogout and ivThankyou are found but tvMsgBlock is
      // missing, id still holds the tvMsgBlock id at the break, and the message names it.
      MyFontButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.ivThankyou;
      AppCompatImageView thankYouImage = ViewBindings.findChildViewById(rootView, id);
      if (thankYouImage == null) {
        break missingId;
      }

      id = R.id.tvMsgBlock;
      MyFontTextView blockMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockMessage == null) {
        break missingId;
      }

      id = R.id.tvMsgContact;
      MyFontTextView contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitleMsg;
      MyFontTextView subtitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      MyAppTitleFontTextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new UnApprovedBinding((LinearLayout) rootView, logoutButton, thankYouImage,
          blockMessage, contactMessage, subtitleMessage, titleMessage);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
