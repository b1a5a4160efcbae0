/*
 * Binds a profile view model to the QR code screen: the profile image and name, an avatar, a
 * display name, and a loading flag that swaps content for shimmer placeholders. The constructor
 * finds the views through mapBindings, clears their layout tags and calls invalidateAll, which
 * schedules the first pass. After that, each watched ObservableField reports through
 * onFieldChange, which sets its bit in mDirtyFlags, and setViewModel sets the view model bit.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-applies only
 * the groups whose mask matches, leaving unrelated views alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnoria.eber.driver.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

import adapters.ImageUtils;
import app.model.UserProfile;
import app.util.AppUtils;
import app.viewmodel2.ProfileViewModel;

public class FragmentQrCodeBindingImpl extends FragmentQrCodeBindingBase {

    /**
     * Maps ids of views that have an id but no binding expression to slots 17 to 22 of the
     * bindings array; views that carry expressions are located through their layout tags instead,
     * for 23 slots in all.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 17);
        sViewsWithIds.put(R.id.guidelineEnd, 18);
        sViewsWithIds.put(R.id.ivBack, 19);
        sViewsWithIds.put(R.id.cvQrCode, 20);
        sViewsWithIds.put(R.id.cvQrCodeShimmer, 21);
        sViewsWithIds.put(R.id.ivShare, 22);
    }
    /**
     * These views carry expressions but have no id, so they are reachable only through slots 9, 8
     * and 4 of the bindings array.
     */
    @NonNull
    private final AppCompatImageView mboundView9;
    @NonNull
    private final ShimmerFrameLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 23 entries, one per
        // slot, before the private constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange; each array index after it must line up
        // with the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (CardView) bindings[20]
            , (CardView) bindings[21]
            , (View) bindings[11]
            , (View) bindings[13]
            , (Guideline) bindings[18]
            , (Guideline) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (ShimmerFrameLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
        );
        // Clears the binding tags mapBindings used to locate these views, since the views are now
        // held directly in fields.
        this.container.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.ivUserImage.setTag(null);
        this.ivAvatar.setTag(null);
        this.layoutShare.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ShimmerFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvQrCodeMessage.setTag(null);
        this.tvUserName.setTag(null);
        this.tvOr.setTag(null);
        this.tvSubTitle.setTag(null);
        this.shimmerLayout.setTag(null);
        this.tvShareQr.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDisplayName.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // root.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings; until that pass runs,
        // the views show nothing from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: bit 0x40 is part of every mask tested
                // in executeBindings (0x51, 0x52, 0x54, 0x58 and 0x40 itself), so this one bit
                // re-reads and re-applies every group, including the constant strings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, including bits set by onFieldChange or setViewModel since
        // the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable AppUtils Handler) {
        // Only stores the handler: no dirty bit is set, no rebind is requested, and
        // executeBindings here does not read it.
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Assigned before the bit is set, so the next executeBindings, which reads mViewModel,
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x51, 0x52, 0x54 and 0x58 masks, so a new view model
            // re-reads all four observables and moves each registration onto the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        // Schedules a pass rather than running one, so several setter calls made before it runs
        // are applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 profile, 1
        // avatar URL, 2 display name, 3 loading; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((ObservableField<UserProfile>) object, fieldId);
            case 1 :
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDisplayNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLoading2Changed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(ObservableField<UserProfile> ViewModelProfile, int fieldId) {
        // Only fieldId 0, the field's whole value changing, marks the bit; returning true tells
        // ViewDataBinding to schedule a rebind, and the other three handlers follow the same rule
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarUrlChanged(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayNameChanged(ObservableField<String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoading2Changed(ObservableField<Boolean> ViewModelLoading2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported while this pass is
        // running sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a null view model, field or value is bound
        // using these defaults; for example a null profile leaves the user name text null and the
        // image URL null.
        java.lang.Boolean viewModelLoading2Get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2Flag = false;
        ProfileViewModel viewModel = mViewModel;
        UserProfile viewModelProfileGet = null;
        String viewModelProfileGetName = null;
        String viewModelProfileGetImageUrl = null;
        String viewModelAvatarUrlGet = null;
        String viewModelDisplayNameGet = null;
        ObservableField<UserProfile> viewModelProfile = null;
        ObservableField<String> viewModelAvatarUrl = null;
        float floatRemember = 0f;
        ObservableField<String> viewModelDisplayName = null;
        ObservableField<Boolean> viewModelLoading2 = null;

        // 0x5f covers bits 0 to 4 and bit 6; when none of them are set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Registers slot 0 on the current profile field, replacing any earlier
                    // registration; a null field only removes the old listener.
                    updateRegistration(0, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.get()
                        viewModelProfileGet = viewModelProfile.get();
                    }


                    // The image URL and the name come from the same profile value, and both are
                    // applied together under mask 0x51.
                    if (viewModelProfileGet != null) {
                        // read viewModel.profile.get().imageUrl and .name
                        viewModelProfileGetImageUrl = viewModelProfileGet.getImageUrl();
                        viewModelProfileGetName = viewModelProfileGet.getName();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    updateRegistration(2, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.get()
                        viewModelDisplayNameGet = viewModelDisplayName.get();
                    }
            }
            // Loading group: the value is unboxed with null read as false and then drives an alpha
            // and a visibility pair. Example: loading2 true gives alpha 0.0, hides mboundView4 and
            // shows mboundView8 and shimmerLayout; false or null gives alpha 1.0 and the opposite
            // visibility.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading2
                        viewModelLoading2 = viewModel.getLoading2();
                    }
                    updateRegistration(3, viewModelLoading2);


                    if (viewModelLoading2 != null) {
                        // read viewModel.loading2.get()
                        viewModelLoading2Get = viewModelLoading2.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading2.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2 = ViewDataBinding.safeUnbox(viewModelLoading2Get);
                    if((dirtyFlags & 0x58L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // When this group is skipped floatRemember keeps its default of 0f, but it is
                    // applied only under the same 0x58 mask, so that default is never written to a
                    // view.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2) {
                        floatRemember = 0.0f;
                    } else {
                        floatRemember = 1.0f;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2Flag = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Alpha is applied only when getBuildSdkInt reports API level 11 or higher; below
            // that, the loading state changes visibility only.
            if (getBuildSdkInt() >= 11) {

                    this.dividerLeft.setAlpha(floatRemember);
                    this.dividerRight.setAlpha(floatRemember);
                    this.layoutShare.setAlpha(floatRemember);
                    this.tvQrCodeMessage.setAlpha(floatRemember);
                    this.tvOr.setAlpha(floatRemember);
                    this.tvSubTitle.setAlpha(floatRemember);
                    this.tvShareQr.setAlpha(floatRemember);
            }
            // mboundView4 receives the negated loading flag, while mboundView8 and shimmerLayout
            // receive the flag itself.
            ImageUtils.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2Flag);
            ImageUtils.setVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2);
            ImageUtils.setVisible(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Passes the profile image URL, which may be null, with the default user drawable;
                // both trailing flags are false, unlike the avatar call below.
                ImageUtils.loadImage(this.ivUserImage, viewModelProfileGetImageUrl, AppCompatResources.getDrawable(this.ivUserImage.getContext(), R.drawable.ic_default_call_user), false, false);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelProfileGetName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // Uses the same placeholder drawable as the profile image but with both trailing
                // flags true; it runs only when the avatar URL bit, the view model bit or the
                // full-refresh bit is set.
                ImageUtils.loadImage(this.ivAvatar, viewModelAvatarUrlGet, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_call_user), true, true);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Runs only on a full refresh: this view always gets a null URL with the
                // placeholder drawable, and the five texts below come from string resources, so
                // later view model changes never touch them.
                ImageUtils.loadImage(this.mboundView9, null, AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_default_call_user), false, false);
            TextViewBindingAdapter.setText(this.tvQrCodeMessage, this.tvQrCodeMessage.getResources().getString(R.string.feature_total_energy_qr_code_message));
            TextViewBindingAdapter.setText(this.tvOr, this.tvOr.getResources().getString(R.string.feature_total_text_or));
            TextViewBindingAdapter.setText(this.tvSubTitle, this.tvSubTitle.getResources().getString(R.string.sub_title_qr_code));
            TextViewBindingAdapter.setText(this.tvShareQr, this.tvShareQr.getResources().getString(R.string.feature_total_energy_text_share_qr));
            TextViewBindingAdapter.setText(this.tvTitle, this.tvTitle.getResources().getString(R.string.stitle_qr_code));
        }
        if ((dirtyFlags & 0x54L) != 0) {

                // A null display name is passed to setText as it is.
                TextViewBindingAdapter.setText(this.tvDisplayName, viewModelDisplayNameGet);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before any pass runs; every read and write of it is synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.displayName
        flag 3 (0x8L): viewModel.loading2
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading2.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading2.get()) is true
    flag mapping end*/
}
