/*
 * Wraps a card list-item layout with a name text and a value text. inflate builds the layout and
 * hands its root to bind, which finds each required child by id and either returns an instance
 * holding them or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class AnalyticItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final MyFontTextView tvAnalyticName;

  @NonNull
  public final MyAppTitleFontTextView tvAnalyticValue;

  private AnalyticItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout linearLayout,
      @NonNull MyFontTextView tvAnalyticName, @NonNull MyAppTitleFontTextView tvAnalyticValue) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvAnalyticName = tvAnalyticName;
    this.tvAnalyticValue = tvAnalyticValue;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the root take layout params from parent without being
    // added yet; it is added below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_analitic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed one; e.g. with
    // tvAnalyticName absent, id is R.id.tvAnalyticName and the message ends with that resource
    // name.
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAnalyticName;
      MyFontTextView tvAnalyticName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticName == null) {
        break missingId;
      }

      id = R.id.tvAnalyticValue;
      MyAppTitleFontTextView tvAnalyticValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticValue == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind gets a root of another type, even
      // after all children were found.
      return new AnalyticItemBinding((CardView) rootView, linearLayout, tvAnalyticName,
          tvAnalyticValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
