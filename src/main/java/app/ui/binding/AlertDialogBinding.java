/*
 * Turns a dialog view tree into typed view references by looking up fixed child IDs, and picks one
 * of two sets of fields by the root's class. inflate creates the view and passes it to bind. bind
 * either checks the ConstraintLayout set of IDs itself or hands a NestedScrollView root to
 * bindAlert. Both paths walk their IDs in a fixed order and turn the first absent one into a
 * NullPointerException that names that resource. Callers must know which root they bound before
 * reading any field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnoria.eber.driver.components.Exoplayer.AndExoPlayerView;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

/**
 * Binds an already inflated dialog layout (a ConstraintLayout root), or inflates and binds
 * dialog_lorrorel_alert (a NestedScrollView root). Once construction succeeds every field of the
 * bound layout is non-null, because bind throws rather than returning a partial object; the fields
 * of the other layout stay null.
 */
public final class AlertDialogBinding {
  /**
   * Holds the bound root itself, typed as View because it may be a ConstraintLayout or a
   * NestedScrollView.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MyFontButton btnOk;

  /**
   * Same object as the root in the ConstraintLayout case: bind casts the root view instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivForground;

  @NonNull
  public final AppCompatImageView ivServiceType;

  @NonNull
  public final MyFontTextView tvMessage;

  /**
   * Filled by both constructors, so both layouts must provide a tvTitle of this class.
   */
  @NonNull
  public final MyAppTitleFontTextView tvTitle;

  @NonNull
  public final MyFontButtonBold btnNo;

  @NonNull
  public final MyFontButton btnYes;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final AndExoPlayerView playPause;

  @NonNull
  public final MyAppTitleFontTextView tvBody;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Used by bind for the ConstraintLayout root; the eight fields that belong to the scroll-view
   * shape get no view here.
   */
  private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MyFontButton btnOk,
      @NonNull ConstraintLayout contentLayout, @NonNull View dv, @NonNull FrameLayout frImage,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivForground,
      @NonNull AppCompatImageView ivServiceType, @NonNull MyFontTextView tvMessage,
      @NonNull MyAppTitleFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.dv = dv;
    this.frImage = frImage;
    this.ivBackground = ivBackground;
    this.ivForground = ivForground;
    this.ivServiceType = ivServiceType;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.btnNo = null;
    this.btnYes = null;
    this.edtInput = null;
    this.ivClose = null;
    this.llButtons = null;
    this.playPause = null;
    this.tvBody = null;
    this.vpImages = null;
  }

  /**
   * Used only by bindAlert; btnOk, contentLayout, dv, frImage, the three image views and tvMessage
   * get no view here.
   */
  private AlertDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull MyFontButtonBold btnNo, @NonNull MyFontButton btnYes,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llButtons, @NonNull AndExoPlayerView playPause,
      @NonNull MyAppTitleFontTextView tvBody, @NonNull MyAppTitleFontTextView tvTitle,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.playPause = playPause;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
    this.btnOk = null;
    this.contentLayout = null;
    this.dv = null;
    this.frImage = null;
    this.ivBackground = null;
    this.ivForground = null;
    this.ivServiceType = null;
    this.tvMessage = null;
  }

  /**
   * Returns whichever root the constructor received, as a View because its concrete class depends
   * on the layout.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent. parent
    // only supplies LayoutParams, and attaching is done separately below, which ensures bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_lorrorel_alert, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a missing ID still throws after the view has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View view) {
    // The root's class picks the set of fields: a NestedScrollView goes to bindAlert, and anything
    // else is treated as the ConstraintLayout shape below.
    if (view instanceof NestedScrollView) {
      return bindAlert(view);
    }
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was absent.
    int id;
    // Each break leaves this block at the first missing view, and later IDs are not checked.
    // Reaching the end returns a binding with every lookup filled.
    missingId: {
      id = R.id.btnOk;
      MyFontButton btnOk = ViewBindings.findChildViewById(view, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. A root that is neither a NestedScrollView nor a
      // ConstraintLayout fails here with ClassCastException, but only after btnOk has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) view;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(view, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.frImage;
      FrameLayout frImage = ViewBindings.findChildViewById(view, id);
      if (frImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(view, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivForground;
      AppCompatImageView ivForground = ViewBindings.findChildViewById(view, id);
      if (ivForground == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(view, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MyFontTextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyAppTitleFontTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertDialogBinding((ConstraintLayout) view, btnOk, contentLayout, dv, frImage,
          ivBackground, ivForground, ivServiceType, tvMessage, tvTitle);
    }
    // getResourceName gives the qualified resource name, not the number. For example, if frImage
    // is absent, the message ends with the qualified name of the frImage ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Mirrors bind for the NestedScrollView shape, checking nine IDs in order from btnNo to
   * vpImages.
   */
  @NonNull
  private static AlertDialogBinding bindAlert(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      MyFontButtonBold btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MyFontButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // The resource ID is play_pause while the field is playPause.
      id = R.id.play_pause;
      AndExoPlayerView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.tvBody;
      MyAppTitleFontTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyAppTitleFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // This cast cannot fail, because bind calls this method only after its instanceof
      // NestedScrollView check.
      return new AlertDialogBinding((NestedScrollView) rootView, btnNo, btnYes, edtInput,
          ivClose, llButtons, playPause, tvBody, tvTitle, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
