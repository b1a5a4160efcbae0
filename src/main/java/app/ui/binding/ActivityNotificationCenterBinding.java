/*
 * Wraps the inflated notification-center layout in one object whose public fields hold typed
 * references to its required child views. Both inflate and inflateDetached end in bind, and
 * callers that already hold an inflated view can call bind directly. bind checks each required id
 * in a fixed order and throws before construction if any lookup result is null, so a returned
 * binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.components.MyTitleFontTextView;
import com.lorrorel.provider.R;

public final class ActivityNotificationCenterBinding {
  /**
   * bind passes the same cast root view as both rootContent and the private rootLayout, so this
   * field and getRoot return one object.
   */
  public final ConstraintLayout rootContent;

  public final Group emptyGroup;

  public final MyTitleFontTextView noItemHistoryText;

  public final AppCompatImageView unreadIcon;

  public final RecyclerView notificationList;

  private final ConstraintLayout rootLayout;

  private ActivityNotificationCenterBinding(ConstraintLayout rootLayout, Group emptyGroup,
      AppCompatImageView unreadIcon, ConstraintLayout rootContent, RecyclerView notificationList,
      MyTitleFontTextView noItemHistoryText) {
    this.rootLayout = rootLayout;
    this.emptyGroup = emptyGroup;
    this.unreadIcon = unreadIcon;
    this.rootContent = rootContent;
    this.notificationList = notificationList;
    this.noItemHistoryText = noItemHistoryText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so a
   * non-null parent only supplies layout params during inflation. Passing attachToParent true with
   * a null parent fails with NullPointerException at addView.
   */
  public static ActivityNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View view = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityNotificationCenterBinding inflateDetached(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * viewId is overwritten before every lookup, so when a null result drops out of the nested
   * checks it still holds the failing id, and the message names that resource. The root cast is
   * unchecked: a root that is not a ConstraintLayout raises ClassCastException.
   */
  public static ActivityNotificationCenterBinding bind(View view) {
    int viewId;
    viewId = R.ViewIds.gvEmpty;
    final Group gvEmpty = (Group) a4.a_2.a(view, viewId);
    if(gvEmpty != null) {
      viewId = R.ViewIds.ivUnread;
      final AppCompatImageView ivUnread = (AppCompatImageView) a4.a_2.a(view, viewId);
      if(ivUnread != null) {
        final ConstraintLayout rootContent = (ConstraintLayout) view;
        viewId = R.ViewIds.rcvNotification;
        final RecyclerView rcvNotification = (RecyclerView) a4.a_2.a(view, viewId);
        if(rcvNotification != null) {
          viewId = R.ViewIds.tvNoItemHistory;
          final MyTitleFontTextView tvNoItemHistory = (MyTitleFontTextView) a4.a_2.a(view, viewId);
          if(tvNoItemHistory != null) {
            return new ActivityNotificationCenterBinding(rootContent, gvEmpty, ivUnread, rootContent, rcvNotification, tvNoItemHistory);
          }
        }
      }
    }
    // Reached only after a lookup returned null; the later lookups in the chain never ran.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
