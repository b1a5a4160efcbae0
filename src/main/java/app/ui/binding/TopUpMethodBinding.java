/*
 * Binds a coordinator-layout screen holding a plain View named dv, two guidelines, an image, a
 * LinearLayout, a RecyclerView and two texts. inflate creates the views, and bind requires eight
 * children by id, returning them in one instance or throwing with the first missing id. The root
 * is exposed only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

public final class TopUpMethodBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivOtherPayment;

  /**
   * Filled from the view whose id is R.id.llOthePayment; the field name is not the id, so
   * searching the layout for this field's name will not find it.
   */
  @NonNull
  public final LinearLayout llOtherPayment;

  @NonNull
  public final RecyclerView rcvProcessor;

  @NonNull
  public final MyFontTextView tvMethod;

  @NonNull
  public final MyAppTitleFontTextView tvOtherPayment;

  private TopUpMethodBinding(@NonNull CoordinatorLayout rootView, @NonNull View dv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivOtherPayment, @NonNull LinearLayout llOtherPayment,
      @NonNull RecyclerView rcvProcessor, @NonNull MyFontTextView tvMethod,
      @NonNull MyAppTitleFontTextView tvOtherPayment) {
    this.rootView = rootView;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivOtherPayment = ivOtherPayment;
    this.llOtherPayment = llOtherPayment;
    this.rcvProcessor = rcvProcessor;
    this.tvMethod = tvMethod;
    this.tvOtherPayment = tvOtherPayment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that supplies a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to the layout root, which bind casts to
    // CoordinatorLayout; a null parent is acceptable here, but not together with attachToParent
    // true.
    View root = inflater.inflate(R.layout.activity_topup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each block assigns id and then searches, and the first null breaks out with id still set;
    // e.g. a missing rcvProcessor, after dv, both guidelines, ivOtherPayment and llOthePayment
    // were found, is reported as rcvProcessor.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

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

      id = R.id.ivOtherPayment;
      AppCompatImageView ivOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPayment == null) {
        break missingId;
      }

      // The id used is llOthePayment, and the error message would show that name, not
      // llOtherPayment.
      id = R.id.llOthePayment;
      LinearLayout llOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPayment == null) {
        break missingId;
      }

      id = R.id.rcvProcessor;
      RecyclerView rcvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcessor == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      MyFontTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvOtherPayment;
      MyAppTitleFontTextView tvOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPayment == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is only detected after all eight
      // lookups succeed.
      return new TopUpMethodBinding((CoordinatorLayout) rootView, dv, guidelineEnd, guidelineStart,
          ivOtherPayment, llOtherPayment, rcvProcessor, tvMethod, tvOtherPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
