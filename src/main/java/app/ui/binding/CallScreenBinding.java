/*
 * Holds the views of one data-binding layout as public final fields and declares the two variables
 * the layout's expressions read: a CardPaymentViewModel and an AppUtils handler. A concrete
 * subclass supplies the constructor arguments and implements both setters. Code using it calls
 * setViewModel and setHandler to hand in those values, then reads the exposed views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.viewmodel2.CardPaymentViewModel;

public abstract class CallScreenBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass's setters can store the values the layout reads. Both
     * setters accept null, so either field may be null.
     */
    protected CardPaymentViewModel viewModel;
    protected AppUtils handler;

    public final LinearLayout bottomLayout;
    public final Button leftButton;
    public final Button rightButton;
    public final AppCompatImageView avatarImage;
    /**
     * The binding of an included toolbar layout, held as its own binding object rather than as a
     * plain view.
     */
    public final ToolbarBackBinding controls;
    public final View divider;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView timeText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView detailText;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must follow
     * this parameter list exactly. Swapping two TextViews still compiles but binds the wrong view.
     * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    protected CallScreenBinding(
            Object component,
            View root,
            int localFieldCount,
            Button leftButton,
            Button rightButton,
            LinearLayout bottomLayout,
            View divider,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            AppCompatImageView avatarImage,
            ToolbarBackBinding controls,
            TextView titleText,
            TextView messageText,
            TextView timeText,
            TextView nameText,
            TextView statusText,
            TextView amountText,
            TextView labelText,
            TextView detailText) {
        super(component, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.avatarImage = avatarImage;
        this.controls = controls;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    /**
     * Abstract, so the concrete binding decides how a new model reaches the views; callers may
     * pass null.
     */
    public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

    public abstract void setHandler(@Nullable AppUtils appUtils);

}
