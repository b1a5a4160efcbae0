/*
 * Binds the layout_message_received layout, giving typed access to its three TextViews (tvFrom,
 * tvRecive, tvReciveDate) inside a CoordinatorLayout root. inflate requires the parent arguments
 * and hands the inflated root to bind. bind resolves each TextView by id and throws a
 * NullPointerException that names the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class MessageReceivedBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView receivedDateText;

  private MessageReceivedBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView fromText,
      @NonNull TextView receivedText, @NonNull TextView receivedDateText) {
    this.rootView = rootView;
    this.fromText = fromText;
    this.receivedText = receivedText;
    this.receivedDateText = receivedDateText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so root stays the layout's own view. addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if only tvReciveDate is absent, the first two
    // lookups succeed and the message names that id.
    missingId: {
      id = R.id.tvFrom;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tvRecive;
      TextView receivedText = ViewBindings.findChildViewById(rootView, id);
      if (receivedText == null) {
        break missingId;
      }

      id = R.id.tvReciveDate;
      TextView receivedDateText = ViewBindings.findChildViewById(rootView, id);
      if (receivedDateText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new MessageReceivedBinding((CoordinatorLayout) rootView, fromText, receivedText,
          receivedDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
