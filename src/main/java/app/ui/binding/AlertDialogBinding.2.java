package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnoria.eber.driver.components.Exoplayer.AndExoPlayerView;
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontButton;
import com.jalnoria.eber.driver.components.MyFontButtonBold;
import com.lorrorel.provider.R;

/**
 * Holds typed references to the views of dialog_lorrorel_alert. Once construction succeeds every
 * field is non-null, because bind throws rather than returning a partial object.
 */
public final class AlertDialogBinding {
  
  @NonNull
  private final NestedScrollView rootView;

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
  public final MyAppTitleFontTextView tvTitle;

  @NonNull
  public final ViewPager vpImages;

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
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This one-argument form inflates detached, with no parent for layout params. The caller must
   * add the root to a window or container itself.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent. parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.dialog_lorrorel_alert, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. On the first missing view, the break leaves id
    // naming exactly that view, and later views are not checked.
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

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even when
      // every child was found.
      return new AlertDialogBinding((NestedScrollView) rootView, btnNo, btnYes, edtInput,
          ivClose, llButtons, playPause, tvBody, tvTitle, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
