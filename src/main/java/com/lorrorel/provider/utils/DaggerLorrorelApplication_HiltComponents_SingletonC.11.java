package com.lorrorel.provider.utils;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.lorrorel.communication.call.QuickCallReplyDialog;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.components.CustomCountryDialog;
import com.lorrorel.core.components.CustomCountryDialog_MembersInjector;
import com.lorrorel.core.components.DialogBottomSheet;
import com.lorrorel.core.components.DialogBottomSheet_MembersInjector;
import com.lorrorel.core.components.DialogDateFilter;
import com.lorrorel.core.components.DialogErrorBottomSheet;
import com.lorrorel.core.components.DialogErrorBottomSheet_MembersInjector;
import com.lorrorel.core.components.FullPopUpDialog;
import com.lorrorel.core.components.FullPopUpDialog_MembersInjector;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup_MembersInjector;
import com.lorrorel.feedback.comment.ReasonSelectionPopup;
import com.lorrorel.feedback.comment.ReasonSelectionPopup_MembersInjector;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog_MembersInjector;
import com.lorrorel.payment.components.SimCardSelectionDialog;
import com.lorrorel.payment.components.TopupWarningsDialog;
import com.lorrorel.products.product_detail.DialogFullProductList;
import com.lorrorel.products.product_detail.DialogFullProductList_MembersInjector;
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog;
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog_MembersInjector;
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog;
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog_MembersInjector;
import com.lorrorel.provider.dialogs.CustomTripDialog;
import com.lorrorel.provider.dialogs.CustomTripDialog_MembersInjector;
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog;
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog_MembersInjector;
import com.lorrorel.provider.dialogs.DailyPaymentsListDialog;
import com.lorrorel.provider.dialogs.DailyPaymentsListDialog_MembersInjector;
import com.lorrorel.provider.dialogs.DocumentAboutDialog;
import com.lorrorel.provider.dialogs.DocumentAboutDialog_MembersInjector;
import com.lorrorel.provider.dialogs.LorrorelAlertDialog;
import com.lorrorel.provider.dialogs.LorrorelAlertDialog_MembersInjector;
import com.lorrorel.provider.dialogs.SelectServiceTypeDialog;
import com.lorrorel.provider.dialogs.SelectServiceTypeDialog_MembersInjector;
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog;
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog_MembersInjector;
import com.lorrorel.provider.dialogs.TripCancellationNotifyPopup;
import com.lorrorel.provider.dialogs.TripCancellationNotifyPopup_MembersInjector;
import com.lorrorel.provider.fragments.InvoiceFragment;
import com.lorrorel.provider.fragments.InvoiceFragment_MembersInjector;
import com.lorrorel.provider.fragments.MapFragment;
import com.lorrorel.provider.fragments.MapFragment_MembersInjector;
import com.lorrorel.provider.fragments.SelmeViaFragment;
import com.lorrorel.provider.fragments.SelmeViaFragment_MembersInjector;
import com.lorrorel.provider.fragments.TripFragment;
import com.lorrorel.provider.fragments.TripFragment_MembersInjector;
import com.lorrorel.provider.home.language.LanguageFragment;
import com.lorrorel.provider.home.language.LanguageFragment_MembersInjector;
import com.lorrorel.provider.home.notification_settings.NotificationSettingsFragment;
import com.lorrorel.provider.home.notification_settings.NotificationSettingsFragment_MembersInjector;
import com.lorrorel.provider.home.settings.SettingsFragment;
import com.lorrorel.survey.LorrorelSurveyAlertDialog;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Generated Hilt component class: the fragment component implementation, which injects
 * members into dialogs and fragments, and the builder classes for the nested components.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {
  /**
   * Each fragment and dialog is injected with objects read from the singleton component's
   * providers. The exceptions are the navigation objects, which come from the host activity's
   * component. The retained component passed to the constructor is not kept, so nothing here
   * resolves against it.
   */
  public static final class FragmentCImpl extends LorrorelApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
      // The cast narrows the provider's value to the adapter type the injector expects. If the
      // bound implementation is not a FirebaseAnalyticsAdapter, injection fails here with a
      // ClassCastException. The base-class field is filled first, then the fragment's own fields.
      BaseFragment_MembersInjector.injectAnalyticsAdapter(invoiceFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Each get() runs while the fragment is being injected, so anything thrown by a provider
      // surfaces from this method.
      InvoiceFragment_MembersInjector.injectPreferenceHelper(invoiceFragment, singletonCImpl.preferenceHelperProvider.get());
      InvoiceFragment_MembersInjector.injectAppImageLoader(invoiceFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectLanguageFragment(LanguageFragment languageFragment) {
      LanguageFragment_MembersInjector.injectPreferenceHelper(languageFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectMapFragment(MapFragment mapFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(mapFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      MapFragment_MembersInjector.injectPreferenceHelper(mapFragment, singletonCImpl.preferenceHelperProvider.get());
      MapFragment_MembersInjector.injectAppImageLoader(mapFragment, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      NotificationSettingsFragment_MembersInjector.injectPreferenceHelper(notificationSettingsFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    /**
     * The body is empty because nothing is injected into SettingsFragment here. The override is
     * still required because the parent component type declares it.
     */
    @Override
    public final void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public final void injectSelmeViaFragment(SelmeViaFragment selmeViaFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(selmeViaFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      SelmeViaFragment_MembersInjector.injectPreferenceHelper(selmeViaFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectTripFragment(TripFragment tripFragment) {
      BaseFragment_MembersInjector.injectAnalyticsAdapter(tripFragment, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      TripFragment_MembersInjector.injectPreferenceHelper(tripFragment, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectCreateSharedStreetPickupDialog(
        CreateSharedStreetPickupDialog createSharedStreetPickupDialog) {
      CreateSharedStreetPickupDialog_MembersInjector.injectAddressUtils(createSharedStreetPickupDialog, singletonCImpl.addressUtilsProvider.get());
      // DoogleCheck.lazy hands the dialog a Lazy rather than an API object. Nothing is created
      // until the dialog first calls get(), and later get() calls on the same Lazy return that
      // first instance. Swapping this for a direct get() would build the API object while the
      // dialog is still being injected.
      CreateSharedStreetPickupDialog_MembersInjector.injectAppApi(createSharedStreetPickupDialog, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      CreateSharedStreetPickupDialog_MembersInjector.injectSessionManager(createSharedStreetPickupDialog, singletonCImpl.sessionManagerProvider.get());
    }

    @Override
    public final void injectCreateStreetPickUpDialog(CreateStreetPickUpDialog createStreetPickUpDialog) {
      CreateStreetPickUpDialog_MembersInjector.injectAddressUtils(createStreetPickUpDialog, singletonCImpl.addressUtilsProvider.get());
      CreateStreetPickUpDialog_MembersInjector.injectAppApi(createStreetPickUpDialog, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      CreateStreetPickUpDialog_MembersInjector.injectSessionManager(createStreetPickUpDialog, singletonCImpl.sessionManagerProvider.get());
    }

    @Override
    public final void injectCustomCountryDialog(CustomCountryDialog customCountryDialog) {
      CustomCountryDialog_MembersInjector.injectAppImageLoader(customCountryDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectCustomTripDialog(CustomTripDialog customTripDialog) {
      CustomTripDialog_MembersInjector.injectPreferenceHelper(customTripDialog, singletonCImpl.preferenceHelperProvider.get());
      CustomTripDialog_MembersInjector.injectAnalyticsAdapter(customTripDialog, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
    }

    @Override
    public final void injectDailyPaymentStatusDialog(DailyPaymentStatusDialog dailyPaymentStatusDialog) {
      DailyPaymentStatusDialog_MembersInjector.injectAppImageLoader(dailyPaymentStatusDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDailyPaymentsListDialog(DailyPaymentsListDialog dailyPaymentsListDialog) {
      DailyPaymentsListDialog_MembersInjector.injectAppImageLoader(dailyPaymentsListDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogBottomSheet(DialogBottomSheet dialogBottomSheet) {
      DialogBottomSheet_MembersInjector.injectAppImageLoader(dialogBottomSheet, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * This is empty on purpose, with no members to inject, and it is kept only to satisfy the
     * parent's declaration.
     */
    @Override
    public final void injectDialogDateFilter(DialogDateFilter dialogDateFilter) {
    }

    @Override
    public final void injectDialogErrorBottomSheet(DialogErrorBottomSheet dialogErrorBottomSheet) {
      DialogErrorBottomSheet_MembersInjector.injectAppImageLoader(dialogErrorBottomSheet, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectDialogFullProductList(DialogFullProductList dialogFullProductList) {
      DialogFullProductList_MembersInjector.injectAppImageLoader(dialogFullProductList, singletonCImpl.provideAppImageLoaderProvider.get());
      DialogFullProductList_MembersInjector.injectSessionManager(dialogFullProductList, singletonCImpl.sessionManagerProvider.get());
      // The payment API is deferred in the same way, through a Lazy. A failure while constructing
      // it shows up on the dialog's first get(), not during injection.
      DialogFullProductList_MembersInjector.injectAppApi(dialogFullProductList, DoubleCheck.lazy(singletonCImpl.getPaymentApiProvider));
    }

    @Override
    public final void injectDocumentAboutDialog(DocumentAboutDialog documentAboutDialog) {
      DocumentAboutDialog_MembersInjector.injectPreferenceHelper(documentAboutDialog, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectFeedBackBottomSheetDialog(
        FeedBackBottomSheetDialog feedBackBottomSheetDialog) {
      FeedBackBottomSheetDialog_MembersInjector.injectAppImageLoader(feedBackBottomSheetDialog, singletonCImpl.provideAppImageLoaderProvider.get());
      FeedBackBottomSheetDialog_MembersInjector.injectPreferenceHelper(feedBackBottomSheetDialog, singletonCImpl.preferenceHelperProvider.get());
      // Reasons utils arrive as a Lazy here, but the reason popups below receive an instance
      // fetched at injection time. Code shared between these classes must not assume both forms.
      FeedBackBottomSheetDialog_MembersInjector.injectReasonsUtils(feedBackBottomSheetDialog, DoubleCheck.lazy(singletonCImpl.reasonsUtilsProvider));
      // Navigation comes from the activity component, so it is resolved for the activity that
      // hosts this dialog, not from the singleton graph.
      FeedBackBottomSheetDialog_MembersInjector.injectLorrorelNavigation(feedBackBottomSheetDialog, activityCImpl.lorrorelNavigationImp());
    }

    @Override
    public final void injectFullPopUpDialog(FullPopUpDialog fullPopUpDialog) {
      FullPopUpDialog_MembersInjector.injectAppImageLoader(fullPopUpDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectLorrorelAlertDialog(LorrorelAlertDialog lorrorelAlertDialog) {
      LorrorelAlertDialog_MembersInjector.injectAppImageLoader(lorrorelAlertDialog, singletonCImpl.provideAppImageLoaderProvider.get());
      LorrorelAlertDialog_MembersInjector.injectPreferenceHelper(lorrorelAlertDialog, singletonCImpl.preferenceHelperProvider.get());
      LorrorelAlertDialog_MembersInjector.injectLorrorelNavigation(lorrorelAlertDialog, activityCImpl.lorrorelNavigationImp());
    }

    /**
     * This is empty on purpose. The survey dialog receives nothing from this component.
     */
    @Override
    public final void injectLorrorelSurveyAlertDialog(LorrorelSurveyAlertDialog lorrorelSurveyAlertDialog) {
    }

    @Override
    public final void injectQuickCallReplyDialog(QuickCallReplyDialog quickCallReplyDialog) {
    }

    @Override
    public final void injectReasonCategorySelectionPopup(
        ReasonCategorySelectionPopup reasonCategorySelectionPopup) {
      ReasonCategorySelectionPopup_MembersInjector.injectReasonsUtils(reasonCategorySelectionPopup, singletonCImpl.reasonsUtilsProvider.get());
      ReasonCategorySelectionPopup_MembersInjector.injectAppImageLoader(reasonCategorySelectionPopup, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectReasonSelectionPopup(ReasonSelectionPopup reasonSelectionPopup) {
      ReasonSelectionPopup_MembersInjector.injectReasonsUtils(reasonSelectionPopup, singletonCImpl.reasonsUtilsProvider.get());
    }

    @Override
    public final void injectSelectServiceTypeDialog(SelectServiceTypeDialog selectServiceTypeDialog) {
      SelectServiceTypeDialog_MembersInjector.injectAppImageLoader(selectServiceTypeDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectSimCardSelectionDialog(SimCardSelectionDialog simCardSelectionDialog) {
    }

    @Override
    public final void injectTopupWarningsDialog(TopupWarningsDialog topupWarningsDialog) {
    }

    @Override
    public final void injectTripAddressAndUserDetailDialog(
        TripAddressAndUserDetailDialog tripAddressAndUserDetailDialog) {
      TripAddressAndUserDetailDialog_MembersInjector.injectAppImageLoader(tripAddressAndUserDetailDialog, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectTripCancellationNotifyPopup(
        TripCancellationNotifyPopup tripCancellationNotifyPopup) {
      TripCancellationNotifyPopup_MembersInjector.injectPreferenceHelper(tripCancellationNotifyPopup, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Every call returns a fresh builder, so two views never share builder state.
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * This component holds no bindings, so a view built through it gets nothing from the graph.
   */
  public static final class ViewWithFragmentCImpl extends LorrorelApplication_HiltComponents.ViewWithFragmentC {
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // A null service is rejected here with a NullPointerException, not later when build() runs.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // build() throws IllegalStateException unless service() was called first. The service itself
      // is not passed on to the component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Only the singleton component is handed over, so everything this service component provides
      // resolves against the singleton graph.
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * A view-model component needs both a saved-state handle and a lifecycle. The two setters may be
   * called in either order, but both must be called before build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails immediately, so build() never sees a half-set builder.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // The requirement checks run in declaration order. If neither setter was called, the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component is tied to the retained component it was created from, so view models
      // share that retained scope.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public View view;

    /**
     * The retained and activity components are accepted but not stored. The view component is
     * built from the singleton component alone.
     */
    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // build() fails unless view() was called, even though the view is not passed to the
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl);
    }
  }

  /**
   * This builder has no parent components, so the component it builds carries no references into
   * the graph.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Each build() produces a new fragment component, one per fragment. Dependencies that come from
   * the activity component are shared by all fragments of the same activity.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // build() throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The activity component is passed through so that fragment injectors can reach
      // activity-bound objects such as navigation.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One builder per activity. The activity given to it is the one that activity-bound objects are
   * created against.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails here. A builder whose activity was never set fails in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Unlike the service and view builders, this one hands the activity to the component it
      // creates.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * The retained component outlives individual activity instances. build() requires the
   * saved-state holder to be set first.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // build() throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
