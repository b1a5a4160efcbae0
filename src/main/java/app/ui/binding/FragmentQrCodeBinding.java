/*
 * Declares the data binding base for the QR code screen: it keeps one final reference per exposed
 * view, plus a nested toolbar binding, and leaves to a subclass how a handler and a payment view
 * model are stored and turned into view updates. A subclass constructor supplies the views it has
 * already found in the layout, together with the number of observables it will watch, and passes
 * the component, root and that count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.viewmodel2.PaymentDetailViewModel;

public abstract class FragmentQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final CardView cvQrCode;
    @NonNull
    public final View guideline;
    @NonNull
    public final View guideline2;
    @NonNull
    public final View viewSeparator;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivUserImage;
    /**
     * A binding of an included layout rather than a plain view, so that layout's children are
     * reached through this object.
     */
    @NonNull
    public final ToolbarBackBinding layoutUserInfo;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessage2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvStatus;
    /**
     * Written by subclass implementations of setHandler; nothing in this class reads it.
     */
    protected AppUtils mHandler;
    /**
     * Holds the view model last stored by a subclass's setViewModel; null until one is set.
     */
    protected PaymentDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots reserved for the subclass to register;
     * every view argument is stored exactly as passed, so a subclass must pass them in this
     * parameter order.
     */
    protected FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone,
            LinearLayout layoutContent, CardView cvQrCode, View guideline, View guideline2, View viewSeparator,
            Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivQrCode, AppCompatImageView ivShare,
            AppCompatImageView ivIcon, AppCompatImageView ivUserImage, ToolbarBackBinding layoutUserInfo,
            TextView tvMessage, TextView tvMessage2, TextView tvTitle, TextView tvUserName, TextView tvLabel,
            TextView tvValue, TextView tvDescription, TextView tvInfo, TextView tvNote, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.layoutContent = layoutContent;
        this.cvQrCode = cvQrCode;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.viewSeparator = viewSeparator;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivQrCode = ivQrCode;
        this.ivShare = ivShare;
        this.ivIcon = ivIcon;
        this.ivUserImage = ivUserImage;
        this.layoutUserInfo = layoutUserInfo;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvDescription = tvDescription;
        this.tvInfo = tvInfo;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
    }

    /**
     * Null is accepted; whether a new handler also schedules a rebind is up to the implementation.
     */
    public abstract void setHandler(@Nullable AppUtils Handler);

    /**
     * Null is accepted; how a null view model shows in the views is decided by the subclass's
     * binding code.
     */
    public abstract void setViewModel(@Nullable PaymentDetailViewModel ViewModel);
}
