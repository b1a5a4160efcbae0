/*
 * Binds the layout_empty layout into a holder whose fields reach its two guidelines, an image and
 * two text views. inflate creates the tree, attaches it to the parent only when asked, and passes
 * it to bind. bind casts the root to ConstraintLayout, then requires each child in turn and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.provider.R;

public final class EmptyLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind stores one ConstraintLayout here and in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptySubMsg;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivEmpty,
      @NonNull TextView tvEmptyMsg, @NonNull TextView tvEmptySubMsg) {
    this.rootView = rootView;
    this.layout = layout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptySubMsg = tvEmptySubMsg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it directly.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      // Guidelines are required children too: without one, bind throws even if every visible view
      // is present.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsg;
      // Last check; only once this view is found does bind reach the constructor.
      TextView tvEmptySubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsg == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((ConstraintLayout) rootView, layout, guidelineEnd,
          guidelineStart, ivEmpty, tvEmptyMsg, tvEmptySubMsg);
    }
    // With only tvEmptyMsg absent, id still holds the value assigned just before that lookup, so
    // the message ends in id/tvEmptyMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
