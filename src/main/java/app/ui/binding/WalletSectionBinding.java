/*
 * Binds a ConstraintLayout section made of two icon, title and message sets (one using the
 * wallet-suffixed IDs), plus an arrow, a change text, a divider and a barrier. There is no inflate
 * here, so callers must already hold the inflated root and pass it to bind. bind requires all ten
 * children and a ConstraintLayout root, and throws on the first absent ID. getRoot is absent as
 * well; the root is reachable through layoutRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnoria.eber.driver.components.MyAppTitleFontTextView;
import com.jalnoria.eber.driver.components.MyFontTextView;
import com.lorrorel.provider.R;

import viewlookup.ViewLookup;

public final class WalletSectionBinding {

  /**
   * Holds the same reference as layoutRoot; it has no getter, so layoutRoot is the public route to
   * the root.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from ID barrier1.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Bound from ID dv1 and typed as plain View, so any view class with that ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconWallet;

  @NonNull
  public final MyFontTextView tvChange;

  @NonNull
  public final MyFontTextView tvMsg;

  @NonNull
  public final MyFontTextView tvMsgWallet;

  @NonNull
  public final MyAppTitleFontTextView tvTitle;

  @NonNull
  public final MyAppTitleFontTextView tvTitleWallet;

  /**
   * Private; bind passes the same ConstraintLayout as rootView and layoutRoot.
   */
  private WalletSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layoutRoot, @NonNull View divider, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIconWallet,
      @NonNull MyFontTextView tvChange, @NonNull MyFontTextView tvMsg,
      @NonNull MyFontTextView tvMsgWallet, @NonNull MyAppTitleFontTextView tvTitle,
      @NonNull MyAppTitleFontTextView tvTitleWallet) {
    this.root = rootView;
    this.barrier = barrier;
    this.layoutRoot = layoutRoot;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivIconWallet = ivIconWallet;
    this.tvChange = tvChange;
    this.tvMsg = tvMsg;
    this.tvMsgWallet = tvMsgWallet;
    this.tvTitle = tvTitle;
    this.tvTitleWallet = tvTitleWallet;
  }

  /**
   * rootView must be a ConstraintLayout that contains all ten IDs. A root of another type throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static WalletSectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Checked first: if barrier1 is absent, it is the ID reported, whatever else is missing.
      id = R.id.barrier1;
      Barrier barrier = (Barrier) ViewLookup.findChildView(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast runs after barrier1 is found and before dv1 is looked up, so a wrong root type
      // fails at this point.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.dv1;
      // No cast is applied, so this lookup can only fail by returning null.
      View divider = ViewLookup.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewLookup.findChildView(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewLookup.findChildView(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconWallet;
      AppCompatImageView ivIconWallet = (AppCompatImageView) ViewLookup.findChildView(rootView, id);
      if (ivIconWallet == null) {
        break missingId;
      }

      id = R.id.tvChange;
      MyFontTextView tvChange = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MyFontTextView tvMsg = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgWallet;
      MyFontTextView tvMsgWallet = (MyFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvMsgWallet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyAppTitleFontTextView tvTitle =
          (MyAppTitleFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWallet;
      MyAppTitleFontTextView tvTitleWallet =
          (MyAppTitleFontTextView) ViewLookup.findChildView(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      // layoutRoot fills both root parameters, making the private root and public layoutRoot the
      // same object.
      return new WalletSectionBinding(layoutRoot, barrier, layoutRoot, divider,
          ivArrow, ivIcon, ivIconWallet, tvChange, tvMsg, tvMsgWallet, tvTitle, tvTitleWallet);
    }
    // For example, with all but tvTitleWallet present, id equals R.id.tvTitleWallet and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
