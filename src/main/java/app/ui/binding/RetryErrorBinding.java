/*
 * Binds an error panel layout with an image, a main and a sub message, a retry text and two
 * guidelines, all on a constraint layout root. bind requires six children by id, exposes the root
 * a second time as container, and throws naming the first child it cannot find. Only the
 * three-argument inflate exists here, so callers always pass a parent argument, possibly null, and
 * an attach flag.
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

public final class RetryErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  /**
   * Same ConstraintLayout as the root; bind assigns it by casting rather than by id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The two guidelines are required views too; a layout without either makes bind throw even
   * though neither draws anything.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyMsgError;

  @NonNull
  public final TextView tvEmptySubMsgError;

  private RetryErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivEmptyError,
      @NonNull TextView tvEmptyMsgError, @NonNull TextView tvEmptySubMsgError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyMsgError = tvEmptyMsgError;
    this.tvEmptySubMsgError = tvEmptySubMsgError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation so that bind always receives the layout's own
    // root, never parent; attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.layout_retry_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in this order: btnRetry, the two guidelines, the image and the two texts. The
    // first null decides the reported id; e.g. a missing guidelineStart with guidelineEnd present
    // reports guidelineStart.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by lookup, so it never triggers the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivEmptyError;
      AppCompatImageView ivEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsgError;
      TextView tvEmptyMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsgError == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsgError;
      TextView tvEmptySubMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsgError == null) {
        break missingId;
      }

      return new RetryErrorBinding((ConstraintLayout) rootView, btnRetry, container, guidelineEnd,
          guidelineStart, ivEmptyError, tvEmptyMsgError, tvEmptySubMsgError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
