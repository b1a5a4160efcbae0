/*
 * Fills a payment detail screen from a PaymentDetailViewModel and an AppUtils handler. Setters and
 * observable-field callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock and updates just the views whose inputs
 * changed. Two fields of the view model are observed, the busy state as local field 0 and the
 * detail Payment as local field 1, and both are re-registered whenever the view model changes. The
 * root is mapped into 23 slots: the ids in sViewsWithIds sit at 15 to 22, and slots 0 to 14 hold
 * the views this binding writes to.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageUtils;
import compat.DrawableResources;
import app.payment.Payee;
import app.payment.Payment;
import textbinding.TextViewAdapter;
import app.util.AppUtils;
import app.viewmodel2.PaymentDetailViewModel;
import com.lorrorel.provider.R;

import java.util.Date;

public class FeatureTotalEnergyBinding extends FeatureTotalEnergyBindingBase {

    // Views without bindings, mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Indices 15 to 22 continue after the fourteen bound views and the root at slot 0, which
        // is why the mapBindings call below asks for 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.guidelineStart, 16);
        sViewsWithIds.put(R.id.guidelineEnd, 17);
        sViewsWithIds.put(R.id.cvPayment, 18);
        sViewsWithIds.put(R.id.dv, 19);
        sViewsWithIds.put(R.id.ivLeftCut, 20);
        sViewsWithIds.put(R.id.ivRightCut, 21);
        sViewsWithIds.put(R.id.dv1, 22);
    }
    
    // 0x1 busy state, 0x2 detail result, 0x4 handler, 0x8 view model, 0x10 full rebind
    private long dirtyFlags;
    
    public FeatureTotalEnergyBinding(final DataBindingComponent bindingComponent, final View root) {
        // 23 must cover the highest index used, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, FeatureTotalEnergyBinding.sViewsWithIds));
    }
    
    private FeatureTotalEnergyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of observable fields this binding tracks, local ids 0 and 1. Slot 15,
        // the toolbar, is wrapped with ToolbarBinding3 only when it is present, otherwise the
        // field is null.
        super(bindingComponent, root, 2, (Button)bindings[14], (LinearLayout)bindings[0], (CardView)bindings[18], (View)bindings[19], (View)bindings[22], (View)bindings[11], (Guideline)bindings[17], (Guideline)bindings[16], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[20], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[21], (bindings[15] != null) ? ToolbarBinding3.bind((View)bindings[15]) : null, (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[13], (TextView)bindings[12]);
        // Every bit is set at first, but markDirty at the end of the constructor overwrites the
        // flags with 16 and requests the first rebind.
        this.dirtyFlags = -1L;
        this.btnClose.setTag(null);
        this.layoutRoot.setTag(null);
        this.viewNewWalletDivider.setTag(null);
        this.ivPayeeImage.setTag(null);
        this.ivStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvAmountAndDescLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvPhone.setTag(null);
        this.tvNewWalletAmount.setTag(null);
        this.tvNewWallet.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }
    
    private boolean onChangeDetail(final ObservableField<Payment> detail, final int fieldId) {
        // Only fieldId 0 is treated as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 falls inside the 0x1E and 0x1A masks, so the next pass re-reads the Payment
            // and refreshes the payment, status and phone views.
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangeLoading(final ObservableField<Boolean> busyState, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 falls only inside the 0x19 mask, so the next pass refreshes just the three
            // new-wallet views.
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void setViewModel(final PaymentDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of both 0x19 and 0x1E, so a new view model makes the next pass
            // re-register both observed fields and recompute every derived value.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(final AppUtils handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x4 is only in 0x1E. With a handler-only change, dirtyFlags is 0x4, so 0x19 and
            // 0x1A yield zero and only tvStatus and tvPhone are rewritten.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    public void markDirty() {
        synchronized (this) {
            // Assigns instead of OR-ing. 16 is 0x10, which is part of every mask in
            // executeBindings, so the next pass rewrites all views, including the fixed label
            // strings.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These case numbers match the indices passed to updateRegistration: 0 for the busy state,
        // 1 for the detail result.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeDetail((ObservableField<Payment>)object, fieldId);
            }
            case 0: {
                return this.onChangeLoading((ObservableField<Boolean>)object, fieldId);
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppUtils handler = this.mHandler;
        final PaymentDetailViewModel viewModel = this.mViewModel;
        // 0x1E combines detail, handler, view model and full rebind, which is every bit except
        // busy.
        final long detailFlags = 0x1EL & dirtyFlags;
        // These defaults remain when the view model, the Payment or the Payee is null, so the
        // views are filled with false, 0 or null rather than stale data.
        boolean busy = false;
        int status = 0;
        String statusText = null;
        String refNoText = null;
        String image = null;
        Date date = null;
        String name = null;
        String description = null;
        Double amount = null;
        String phoneText = null;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 combines busy, view model and full rebind.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableField<Boolean> busyState;
                if (viewModel != null) {
                    busyState = viewModel.getBusyState();
                }
                else {
                    busyState = null;
                }
                // Moves the listener for local field 0 to whichever field the current view model
                // returns.
                this.updateRegistration(0, busyState);
                // safeUnbox turns a null Boolean into false.
                busy = ViewDataBinding.safeUnbox(busyState != null ? busyState.get() : null);
            }
            if (detailFlags != 0L) {
                ObservableField<Payment> detailResult;
                if (viewModel != null) {
                    detailResult = viewModel.getDetailResult();
                }
                else {
                    detailResult = null;
                }
                // Moves the listener for local field 1 to the current detail field, so later
                // Payment updates arrive through onChangeDetail.
                this.updateRegistration(1, detailResult);
                Payment payment;
                if (detailResult != null) {
                    payment = detailResult.get();
                }
                else {
                    payment = null;
                }
                // 0x1A omits the handler bit, so the text and image values read here are refreshed
                // only when the Payment or the view model changes, or on a full rebind.
                final long paymentFlags = dirtyFlags & 0x1AL;
                if (paymentFlags != 0x0L) {
                    String referenceNumber = null;
                    if (payment != null) {
                        date = payment.getDate();
                        name = payment.getName();
                        description = payment.getDescription();
                        referenceNumber = payment.getReferenceNumber();
                        amount = payment.getAmount();
                    }
                    // Built even when payment is null, with referenceNumber null passed as the
                    // format argument.
                    refNoText = this.tvRefNo.getResources().getString(R.string.feature_total_energy_ref_no, referenceNumber);
                }
                Integer statusValue;
                Payee payee;
                if (payment != null) {
                    statusValue = payment.getStatus();
                    payee = payment.getPayee();
                }
                else {
                    payee = null;
                    statusValue = null;
                }
                // A null status unboxes to 0, so a Payment without a status gives statusString
                // "0".
                status = ViewDataBinding.safeUnbox(statusValue);
                String phoneNumber;
                String countryCode;
                if (payee != null) {
                    phoneNumber = payee.getPhoneNumber();
                    countryCode = payee.getCountryCode();
                }
                else {
                    phoneNumber = null;
                    countryCode = null;
                }
                final String statusString = String.valueOf(status);
                // For example, countryCode "+1" and a formatted number "2025550123" combine into
                // "+1 2025550123".
                final String phonePrefix = countryCode + " ";
                final String formattedPhone = handler != null ? handler.formatPhoneNumber(phoneNumber) : null;
                statusText = handler != null ? handler.getStatusText(statusString) : null;
                phoneText = phonePrefix + formattedPhone;
                // image is read only when paymentFlags is set, which matches the only block below
                // that uses it.
                image = paymentFlags != 0L && payee != null ? payee.getImage() : null;
            }
        }
        // The fixed label strings are set only on a full rebind, since no observed value affects
        // them.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            final Button closeButton = this.btnClose;
            TextViewAdapter.setText(closeButton, closeButton.getResources().getString(R.string.feature_total_energy_btn_close));
            final TextView amountAndDescLabel = this.tvAmountAndDescLabel;
            TextViewAdapter.setText(amountAndDescLabel, amountAndDescLabel.getResources().getString(R.string.feature_total_energy_text_amount_and_desc));
            final TextView newWallet = this.tvNewWallet;
            TextViewAdapter.setText(newWallet, newWallet.getResources().getString(R.string.feature_total_energy_text_new_wallet));
        }
        // The divider, amount and label of the new-wallet row all take their visibility input from
        // busy.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            ImageUtils.setVisible(this.viewNewWalletDivider, busy);
            ImageUtils.setVisible(this.tvNewWalletAmount, busy);
            ImageUtils.setVisible(this.tvNewWallet, busy);
        }
        // tvNewWalletAmount receives the same amount as tvAmount.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            final ImageView payeeImage = this.ivPayeeImage;
            // The image URL goes to loadImage together with a default call-user drawable taken
            // from the view's context.
            ImageUtils.loadImage(payeeImage, image, DrawableResources.getDrawable(payeeImage.getContext(), R.drawable.ic_default_call_user), true, false);
            ImageUtils.setPaymentStatusIcon(this.ivStatus, status);
            TextViewAdapter.setText(this.tvName, name);
            ImageUtils.setDecimalUnit(this.tvAmount, amount);
            TextViewAdapter.setText(this.tvDescription, description);
            ImageUtils.setDate(this.tvDate, date);
            TextViewAdapter.setText(this.tvRefNo, refNoText);
            ImageUtils.setDecimalUnit(this.tvNewWalletAmount, amount);
        }
        // Status and phone are the only views that depend on the handler, so they are written
        // under the wider detail mask.
        if (detailFlags != 0x0L) {
            TextViewAdapter.setText(this.tvStatus, statusText);
            TextViewAdapter.setText(this.tvPhone, phoneText);
        }
    }
}
