/*
 * Holds the views of an action panel layout for data binding. A concrete subclass finds every view
 * first and passes them all to the protected constructor. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view in a public
 * final field. Nothing here looks up a view or checks one for null, so callers read the fields
 * directly once construction is done.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, ConstraintLayout container, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView ivIcon, TextView tvDescription, TextView tvTitle)
      {
    // Java requires the superclass constructor to run first, so the view fields can be assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
