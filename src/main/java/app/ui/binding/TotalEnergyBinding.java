/*
 * A data-binding implementation that copies a payment detail from the view model into the text,
 * button and image views held by CallScreenBinding. The constructor maps the root's views into a
 * 16-slot array and passes them to the superclass. It then clears their tags and schedules a full
 * first bind. Setters and the observable callback record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Every read and write of mDirtyFlags is synchronized, so a flag set during
 * a pass is not lost when the pass clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorrorel.provider.R;

import adapters.ImageUtils;
import app.payment.Payee;
import app.payment.Payment;
import app.util.AppUtils;
import app.viewmodel2.CardPaymentViewModel;
import app.viewmodel2.PaymentDetailViewModel;

import java.util.Date;

public class TotalEnergyBinding extends CallScreenBinding  {

    /**
     * Maps view ids that carry no binding expression to fixed slots 12 to 15 of the bindings
     * array; slots 0 to 11 are filled by mapBindings from the layout's binding tags, slot 0 being
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.dv, 15);
    }

    public TotalEnergyBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the bindings array length, one slot for each index 0 to 15 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private TotalEnergyBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 12 holds the included toolbar. It is wrapped by ToolbarBackBinding.bind only when
        // present, so the toolbar binding is null if that view is absent.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (bindings[12] != null) ? ToolbarBackBinding.bind((android.view.View) bindings[12]) : null
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        // Once mapBindings has used the tags to locate these views, the tags are cleared so the
        // views carry no binding markers.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.labelText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets only the 0x8 bit, which executeBindings treats as a full refresh because 0x8 passes
        // every mask it tests: 0xf, 0xb and 0x8.
        invalidateAll();
    }
    /**
     * Called for the observed detailResult; only fieldId 0 is acted on, setting flag 0x1 and
     * returning true so a rebind follows, while any other id marks nothing and returns false.
     */
    private boolean onStateChanged(ObservableField<Payment> viewModelDetailResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets flag 0x2. Since 0x2 passes both 0xf and 0xb but not 0x8, the next pass re-reads
     * detailResult and reruns every data-driven view, but not the fixed resource strings.
     */
    @Override
    public void setViewModel(@Nullable CardPaymentViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Flag 0x4 falls outside the 0xb mask, so a new handler only refreshes detailText, the one
     * view built with it.
     */
    @Override
    public void setHandler(@Nullable AppUtils Handler) {

        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x8; nothing is lost because 0x8
     * already triggers every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag set since the last executeBindings is still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the detailResult registered in executeBindings; no other local field is
     * registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableField<Payment>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works from a single snapshot even if a setter
        // runs meanwhile.
        PaymentDetailViewModel ViewModel = mViewModel;
        AppUtils Handler = mHandler;

        // ViewModel.detailResult
        ObservableField<Payment> VMDETAILRESULT = null;
        // ViewModel.detailResult.get()
        Payment VMDETAILRESULTGet = null;
        // ViewModel.detailResult.get().getDescription()
        String VMDETAILRESULTGETDESCRIPTION = null;
        // ViewModel.detailResult.get().getPayee().getFirstName()
        String VMDETAILRESULTGETPAYEEGETFIRSTNAME = null;
        // ViewModel.detailResult.get().getPayee().getImage()
        String VMDETAILRESULTGETPAYEEGETIMAGE = null;
        // ViewModel.detailResult.get().getAmount()
        Double VMDETAILRESULTGETAMOUNT = null;
        // ViewModel.detailResult.get().getAddress()
        String VMDETAILRESULTGETADDRESS = null;
        // ViewModel.detailResult.get().getPayee()
        Payee VMDETAILRESULTGETPAYEE = null;
        // ViewModel.detailResult.get().getPayee().getFirstName() + " "
        String JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRING = null;
        // ViewModel.detailResult.get().getPayee().getLastName()
        String VMDETAILRESULTGETPAYEEGETLASTNAME = null;
        // ViewModel.detailResult.get().getPayee().getFirstName() + " " + Handler.getInitialWithDot(ViewModel.detailResult.get().getPayee().getLastName())
        String JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRINGHANDLERGETINITIALWITHDOTVMDETAILRESULTGETPAYEEGETLASTNAME = null;
        // ViewModel.detailResult.get().getCreatedAt()
        Date VMDETAILRESULTGETCREATEDAT = null;

        // Value extraction runs when any of the four flags is set; each step is null-guarded, so a
        // missing view model, field, payment or payee leaves the dependent values null rather than
        // throwing.
        if ((dirtyFlags & 0xfL) != 0) {

            // read ViewModel.detailResult
            VMDETAILRESULT = (ViewModel != null) ? ViewModel.getDetailResult() : null;
            // Re-registers local field 0 on the current detailResult, so after a view-model change
            // the new field is the one observed, and a null field ends observation.
            updateRegistration(0, VMDETAILRESULT);
            // read ViewModel.detailResult.get()
            VMDETAILRESULTGet = (VMDETAILRESULT != null) ? VMDETAILRESULT.get() : null;
            // read ViewModel.detailResult.get().getPayee()
            VMDETAILRESULTGETPAYEE = (VMDETAILRESULTGet != null) ? VMDETAILRESULTGet.getPayee() : null;

            // The image is read only under 0xb, since a handler-only change (0x4) never reaches
            // the avatar update.
            if ((dirtyFlags & 0xbL) != 0 && VMDETAILRESULTGETPAYEE != null) {
                // read ViewModel.detailResult.get().getPayee().getImage()
                VMDETAILRESULTGETPAYEEGETIMAGE = VMDETAILRESULTGETPAYEE.getImage();
            }

            if (VMDETAILRESULTGETPAYEE != null) {
                // read ViewModel.detailResult.get().getPayee().getFirstName()
                VMDETAILRESULTGETPAYEEGETFIRSTNAME = VMDETAILRESULTGETPAYEE.getFirstName();
                // read ViewModel.detailResult.get().getPayee().getLastName()
                VMDETAILRESULTGETPAYEEGETLASTNAME = VMDETAILRESULTGETPAYEE.getLastName();
            }

            // The name line is the first name, a space, then whatever Handler.getInitialWithDot
            // returns for the last name; it is rebuilt for any flag because it depends on both the
            // payment and the handler.
            JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRING = VMDETAILRESULTGETPAYEEGETFIRSTNAME + " ";
            JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRINGHANDLERGETINITIALWITHDOTVMDETAILRESULTGETPAYEEGETLASTNAME = JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRING + (Handler != null ? Handler.getInitialWithDot(VMDETAILRESULTGETPAYEEGETLASTNAME) : null);

            if ((dirtyFlags & 0xbL) != 0 && VMDETAILRESULTGet != null) {
                // read ViewModel.detailResult.get().getCreatedAt()
                VMDETAILRESULTGETCREATEDAT = VMDETAILRESULTGet.getCreatedAt();
                // read ViewModel.detailResult.get().getDescription()
                VMDETAILRESULTGETDESCRIPTION = VMDETAILRESULTGet.getDescription();
                // read ViewModel.detailResult.get().getAddress()
                VMDETAILRESULTGETADDRESS = VMDETAILRESULTGet.getAddress();
                // read ViewModel.detailResult.get().getAmount()
                VMDETAILRESULTGETAMOUNT = VMDETAILRESULTGet.getAmount();
            }
        }
        // Among the setters and callbacks only invalidateAll sets 0x8, so these fixed resource
        // strings are written on the first bind and after invalidation, never on a data change.
        if ((dirtyFlags & 0x8L) != 0) {
            x2.a_2.b(amountText,amountText.getResources().getString(R.string.feature_total_energy_text_payment_request));
            x2.a_2.b(leftButton,leftButton.getResources().getString(R.string.feature_total_energy_btn_accept));
            x2.a_2.b(nameText,nameText.getResources().getString(R.string.feature_total_energy_total_text_description));
            x2.a_2.b(rightButton,rightButton.getResources().getString(R.string.feature_total_energy_btn_cancel));
            x2.a_2.b(statusText,statusText.getResources().getString(R.string.feature_total_energy_text_amount));
        }
        // Payment-derived views: with dirtyFlags 0x1 from a detailResult change, 0x1 & 0xb is
        // non-zero, so avatar, description, amount, date and address are refreshed together from
        // the values read above.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageUtils.loadImage(this.avatarImage, VMDETAILRESULTGETPAYEEGETIMAGE, g.a_2.b(avatarImage.getContext(), R.drawable.ic_default_call_user), false, false);
            x2.a_2.b(labelText, VMDETAILRESULTGETDESCRIPTION);
            ImageUtils.setAmount(messageText, VMDETAILRESULTGETAMOUNT);
            ImageUtils.setDate(timeText, VMDETAILRESULTGETCREATEDAT);
            x2.a_2.b(titleText, VMDETAILRESULTGETADDRESS);
        }
        // The 0xf mask includes the handler bit. For dirtyFlags 0x4, both 0x4 & 0xb and 0x4 & 0x8
        // are zero, so detailText is the only view refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            x2.a_2.b(detailText, JAVALANGSTRINGVALUEOFVMDETAILRESULTGETPAYEEGETFIRSTNAMEJAVALANGSTRINGHANDLERGETINITIALWITHDOTVMDETAILRESULTGETPAYEEGETLASTNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
