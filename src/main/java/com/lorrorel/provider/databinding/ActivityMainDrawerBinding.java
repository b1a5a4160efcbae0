/*
 * Gives typed access to every required view in the main drawer layout, whose root is a
 * DrawerLayout. inflate builds the tree from R.layout.activity_main_drawer without attaching it,
 * adds it to the parent only when asked, then passes it to bind. bind looks up each child by ID in
 * a fixed order and wraps the included drawer header in its own LayoutDrawerHeaderBinding. It
 * either returns a fully populated binding or throws a NullPointerException naming the first ID it
 * could not find. Callers use getRoot() as the content view and reach children through public
 * final fields, which are set once in the constructor.
 */
package com.lorrorel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.provider.R;

public final class ActivityMainDrawerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(); bind casts the root view passed in to
     * DrawerLayout.
     */
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final MaterialButton btn1;

    @NonNull
    public final ConstraintLayout clVehicle;

    @NonNull
    public final ConstraintLayout clWallet;

    @NonNull
    public final FrameLayout containFrame;

    /**
     * Same object as rootView: bind takes it from the root cast rather than from a child lookup,
     * so it has no missing-ID case of its own.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NestedScrollView drawerScrollview;

    /**
     * The dv* fields are typed as plain View, so the layout may use any view class for them
     * without failing a cast.
     */
    @NonNull
    public final View dvCampaign;

    @NonNull
    public final View dvChampionDocument;

    @NonNull
    public final View dvEarnings;

    @NonNull
    public final View dvHelpSection;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Holds a nested binding for the included header, built by LayoutDrawerHeaderBinding.bind, not
     * the raw View found by ID; reach header children through it.
     */
    @NonNull
    public final LayoutDrawerHeaderBinding iclDrawerHeader;

    @NonNull
    public final AppCompatImageView ivArrowWallet;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final AppCompatImageView ivLorrorelIcon;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Custom error view from the core components package; the layout must use exactly this class
     * or the lookup cast fails.
     */
    @NonNull
    public final RetryErrorLayout layoutError;

    @NonNull
    public final CoordinatorLayout mainCl;

    @NonNull
    public final ShimmerFrameLayout shimmerMap;

    @NonNull
    public final ShimmerFrameLayout shimmerTrip;

    @NonNull
    public final MaterialButton svBtnCancel;

    @NonNull
    public final TextView svTvAddress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDrawerBonus;

    @NonNull
    public final TextView tvDrawerMelvoRia;

    @NonNull
    public final TextView tvDrawerDocument;

    @NonNull
    public final TextView tvDrawerEarning;

    @NonNull
    public final TextView tvDrawerHelp;

    @NonNull
    public final TextView tvDrawerLogout;

    @NonNull
    public final TextView tvDrawerPause;

    @NonNull
    public final TextView tvDrawerProduct;

    @NonNull
    public final TextView tvDrawerReferral;

    @NonNull
    public final TextView tvDrawerSetting;

    @NonNull
    public final TextView tvDrawerTripHistory;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final TextView tvMinimumActivity;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final TextView tvWalletAmount;

    @NonNull
    public final LinearLayout view1;

    public ActivityMainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btn1,
            @NonNull ConstraintLayout clVehicle, @NonNull ConstraintLayout clWallet,
            @NonNull FrameLayout containFrame, @NonNull DrawerLayout drawerLayout,
            @NonNull NestedScrollView drawerScrollview, @NonNull View dvCampaign,
            @NonNull View dvChampionDocument, @NonNull View dvEarnings, @NonNull View dvHelpSection,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull LayoutDrawerHeaderBinding iclDrawerHeader,
            @NonNull AppCompatImageView ivArrowWallet, @NonNull ImageView ivGo,
            @NonNull AppCompatImageView ivLorrorelIcon, @NonNull AppCompatImageView ivIcon,
            @NonNull RetryErrorLayout layoutError, @NonNull CoordinatorLayout mainCl,
            @NonNull ShimmerFrameLayout shimmerMap, @NonNull ShimmerFrameLayout shimmerTrip,
            @NonNull MaterialButton svBtnCancel, @NonNull TextView svTvAddress,
            @NonNull Toolbar toolbar, @NonNull TextView tvDrawerBonus,
            @NonNull TextView tvDrawerMelvoRia, @NonNull TextView tvDrawerDocument,
            @NonNull TextView tvDrawerEarning, @NonNull TextView tvDrawerHelp,
            @NonNull TextView tvDrawerLogout, @NonNull TextView tvDrawerPause,
            @NonNull TextView tvDrawerProduct, @NonNull TextView tvDrawerReferral,
            @NonNull TextView tvDrawerSetting, @NonNull TextView tvDrawerTripHistory,
            @NonNull TextView tvMenuName, @NonNull TextView tvMinimumActivity,
            @NonNull TextView tvVehicleName, @NonNull TextView tvWallet,
            @NonNull TextView tvWalletAmount, @NonNull LinearLayout view1) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.clVehicle = clVehicle;
        this.clWallet = clWallet;
        this.containFrame = containFrame;
        this.drawerLayout = drawerLayout;
        this.drawerScrollview = drawerScrollview;
        this.dvCampaign = dvCampaign;
        this.dvChampionDocument = dvChampionDocument;
        this.dvEarnings = dvEarnings;
        this.dvHelpSection = dvHelpSection;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.iclDrawerHeader = iclDrawerHeader;
        this.ivArrowWallet = ivArrowWallet;
        this.ivGo = ivGo;
        this.ivLorrorelIcon = ivLorrorelIcon;
        this.ivIcon = ivIcon;
        this.layoutError = layoutError;
        this.mainCl = mainCl;
        this.shimmerMap = shimmerMap;
        this.shimmerTrip = shimmerTrip;
        this.svBtnCancel = svBtnCancel;
        this.svTvAddress = svTvAddress;
        this.toolbar = toolbar;
        this.tvDrawerBonus = tvDrawerBonus;
        this.tvDrawerMelvoRia = tvDrawerMelvoRia;
        this.tvDrawerDocument = tvDrawerDocument;
        this.tvDrawerEarning = tvDrawerEarning;
        this.tvDrawerHelp = tvDrawerHelp;
        this.tvDrawerLogout = tvDrawerLogout;
        this.tvDrawerPause = tvDrawerPause;
        this.tvDrawerProduct = tvDrawerProduct;
        this.tvDrawerReferral = tvDrawerReferral;
        this.tvDrawerSetting = tvDrawerSetting;
        this.tvDrawerTripHistory = tvDrawerTripHistory;
        this.tvMenuName = tvMenuName;
        this.tvMinimumActivity = tvMinimumActivity;
        this.tvVehicleName = tvVehicleName;
        this.tvWallet = tvWallet;
        this.tvWalletAmount = tvWalletAmount;
        this.view1 = view1;
    }

    /**
     * Returns the DrawerLayout root, which is what an activity passes to setContentView.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot resolve the root element's layout_* attributes
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that attachment happens only through the explicit addView
        // below, and root stays the inflated layout's own root rather than the parent. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainDrawerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, for use in the error message.
        int id;
        // Each lookup that returns null breaks out of this block to the error path below; lookups
        // after the first failure never run, so only the first missing ID is reported.
        missingId: {
            id = R.id.btn1;
            // findChildViewById is generic and its result is cast to the variable's type, so a
            // view found under this ID but of a different class throws ClassCastException instead
            // of taking the missing-ID path.
            MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.clVehicle;
            ConstraintLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
            if (clVehicle == null) {
                break missingId;
            }

            id = R.id.clWallet;
            ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
            if (clWallet == null) {
                break missingId;
            }

            // The resource ID uses an underscore (contain_frame) while the field is containFrame;
            // renaming one side means changing this lookup to match.
            id = R.id.contain_frame;
            FrameLayout containFrame = ViewBindings.findChildViewById(rootView, id);
            if (containFrame == null) {
                break missingId;
            }

            // No lookup is made here; if the root is not a DrawerLayout this cast throws
            // ClassCastException before any later lookup runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawerScrollview;
            NestedScrollView drawerScrollview = ViewBindings.findChildViewById(rootView, id);
            if (drawerScrollview == null) {
                break missingId;
            }

            id = R.id.dvCampaign;
            View dvCampaign = ViewBindings.findChildViewById(rootView, id);
            if (dvCampaign == null) {
                break missingId;
            }

            id = R.id.dvChampionDocument;
            View dvChampionDocument = ViewBindings.findChildViewById(rootView, id);
            if (dvChampionDocument == null) {
                break missingId;
            }

            id = R.id.dvEarnings;
            View dvEarnings = ViewBindings.findChildViewById(rootView, id);
            if (dvEarnings == null) {
                break missingId;
            }

            id = R.id.dvHelpSection;
            View dvHelpSection = ViewBindings.findChildViewById(rootView, id);
            if (dvHelpSection == null) {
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

            id = R.id.iclDrawerHeader;
            // Found first as a plain View so a missing include takes the normal missing-ID path
            // before the nested bind is attempted.
            View iclDrawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (iclDrawerHeader == null) {
                break missingId;
            }
            // Hands the header's own child lookups to LayoutDrawerHeaderBinding.bind; anything it
            // throws leaves this method directly and does not go through the labeled block's error
            // message.
            LayoutDrawerHeaderBinding binding_iclDrawerHeader = LayoutDrawerHeaderBinding.bind(iclDrawerHeader);

            id = R.id.ivArrowWallet;
            AppCompatImageView ivArrowWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowWallet == null) {
                break missingId;
            }

            id = R.id.ivGo;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ivLorrorelIcon;
            AppCompatImageView ivLorrorelIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLorrorelIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.mainCl;
            CoordinatorLayout mainCl = ViewBindings.findChildViewById(rootView, id);
            if (mainCl == null) {
                break missingId;
            }

            id = R.id.shimmerMap;
            // Both shimmer views must be the ShimmerFrameLayout from
            // com.lorrorel.core.components.shimmer in the layout. A same-named class from another
            // package fails the cast.
            ShimmerFrameLayout shimmerMap = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMap == null) {
                break missingId;
            }

            id = R.id.shimmerTrip;
            ShimmerFrameLayout shimmerTrip = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTrip == null) {
                break missingId;
            }

            // The sv* views are looked up from the same root as the drawer items, so their IDs
            // must be unique within this whole layout.
            id = R.id.svBtnCancel;
            MaterialButton svBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (svBtnCancel == null) {
                break missingId;
            }

            id = R.id.svTvAddress;
            TextView svTvAddress = ViewBindings.findChildViewById(rootView, id);
            if (svTvAddress == null) {
                break missingId;
            }

            // The variable is the androidx.appcompat Toolbar, so the layout must declare that
            // class and not the framework android.widget.Toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDrawerBonus;
            TextView tvDrawerBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerBonus == null) {
                break missingId;
            }

            id = R.id.tvDrawerMelvoRia;
            TextView tvDrawerMelvoRia = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerMelvoRia == null) {
                break missingId;
            }

            id = R.id.tvDrawerDocument;
            TextView tvDrawerDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerDocument == null) {
                break missingId;
            }

            id = R.id.tvDrawerEarning;
            TextView tvDrawerEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerEarning == null) {
                break missingId;
            }

            id = R.id.tvDrawerHelp;
            TextView tvDrawerHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerHelp == null) {
                break missingId;
            }

            id = R.id.tvDrawerLogout;
            TextView tvDrawerLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerLogout == null) {
                break missingId;
            }

            id = R.id.tvDrawerPause;
            TextView tvDrawerPause = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerPause == null) {
                break missingId;
            }

            id = R.id.tvDrawerProduct;
            TextView tvDrawerProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerProduct == null) {
                break missingId;
            }

            id = R.id.tvDrawerReferral;
            TextView tvDrawerReferral = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerReferral == null) {
                break missingId;
            }

            id = R.id.tvDrawerSetting;
            TextView tvDrawerSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerSetting == null) {
                break missingId;
            }

            // The tvDrawer* items are checked one after another; with five of them found and
            // tvDrawerSetting absent, id holds R.id.tvDrawerSetting at the break and the rest are
            // skipped.
            id = R.id.tvDrawerTripHistory;
            TextView tvDrawerTripHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerTripHistory == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            id = R.id.tvMinimumActivity;
            TextView tvMinimumActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvMinimumActivity == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            id = R.id.tvWallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tvWalletAmount;
            TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAmount == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every ID in this block
            // resolved to a non-null view.
            id = R.id.view1;
            LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. Several
            // neighbours share a type, such as the many TextViews, so a swap here still compiles
            // but binds fields to the wrong views.
            return new ActivityMainDrawerBinding((DrawerLayout) rootView, btn1, clVehicle, clWallet,
                containFrame, drawerLayout, drawerScrollview, dvCampaign, dvChampionDocument,
                dvEarnings, dvHelpSection, guidelineEnd, guidelineStart, binding_iclDrawerHeader,
                ivArrowWallet, ivGo, ivLorrorelIcon, ivIcon, layoutError, mainCl, shimmerMap,
                shimmerTrip, svBtnCancel, svTvAddress, toolbar, tvDrawerBonus, tvDrawerMelvoRia,
                tvDrawerDocument, tvDrawerEarning, tvDrawerHelp, tvDrawerLogout, tvDrawerPause,
                tvDrawerProduct, tvDrawerReferral, tvDrawerSetting, tvDrawerTripHistory,
                tvMenuName, tvMinimumActivity, tvVehicleName, tvWallet, tvWalletAmount, view1);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so a missing
        // clWallet yields a message ending in id/clWallet; it throws Resources.NotFoundException
        // if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a checked exception, so
        // callers that inflate this layout get no compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
