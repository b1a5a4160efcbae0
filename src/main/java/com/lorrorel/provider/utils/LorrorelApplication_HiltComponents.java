/*
 * Declares the Dagger component tree that Hilt uses to inject the app, with one nested abstract
 * class per lifetime and one module for each parent–child link. SingletonC is the root and owns
 * ActivityRetainedC and ServiceC. ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns
 * FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. The injector interfaces a component
 * implements decide which Android classes it can fill, and its modules add bindings on top of
 * those inherited from its ancestors. ViewModel support is split: key modules sit on
 * ActivityRetainedC, binding modules sit on ViewModelC, and entry points on ActivityC and
 * FragmentC join the two.
 */
package com.lorrorel.provider.utils;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lorrorel.bonus.detailscreen.BonusDetailActivity_GeneratedInjector;
import com.lorrorel.bonus.detailscreen.BonusDetailViewModel_HiltModules;
import com.lorrorel.bonus.detailscreen.CampaignConditionsDialog_GeneratedInjector;
import com.lorrorel.bonus.di.HiltWrapper_BonusModule;
import com.lorrorel.bonus.earning.BonusEarningFilterActivity_GeneratedInjector;
import com.lorrorel.bonus.earning.BonusEarningViewModel_HiltModules;
import com.lorrorel.bonus.earning.BonusEarningsActivity_GeneratedInjector;
import com.lorrorel.bonus.home.BonusHomeActivity_GeneratedInjector;
import com.lorrorel.bonus.home.BonusHomeViewModel_HiltModules;
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment_GeneratedInjector;
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity_GeneratedInjector;
import com.lorrorel.champion_league.championProfile.ChampionProfileViewModel_HiltModules;
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity_GeneratedInjector;
import com.lorrorel.champion_league.competition.CompetitionDetailsViewModel_HiltModules;
import com.lorrorel.champion_league.competition.CompetitionsListViewModel_HiltModules;
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity_GeneratedInjector;
import com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel_HiltModules;
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity_GeneratedInjector;
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity_GeneratedInjector;
import com.lorrorel.champion_league.di.HiltWrapper_MelvoRiaModule;
import com.lorrorel.champion_league.halloffame.HallOfFameActivity_GeneratedInjector;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity_GeneratedInjector;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel_HiltModules;
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel_HiltModules;
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity_GeneratedInjector;
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment_GeneratedInjector;
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel_HiltModules;
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity_GeneratedInjector;
import com.lorrorel.champion_league.team.MelvoRiaMyTeamFragment_GeneratedInjector;
import com.lorrorel.champion_league.team.TeamAchievementActivity_GeneratedInjector;
import com.lorrorel.champion_league.team.TeamAchievementViewModel_HiltModules;
import com.lorrorel.champion_league.team.TeamDetailActivity_GeneratedInjector;
import com.lorrorel.champion_league.team.TeamDetailsViewModel_HiltModules;
import com.lorrorel.communication.call.QuickCallReplyDialog_GeneratedInjector;
import com.lorrorel.communication.call.VoiceActivity_GeneratedInjector;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver_GeneratedInjector;
import com.lorrorel.communication.call.service.VoiceCallingService_GeneratedInjector;
import com.lorrorel.communication.chat.AddressSelectionActivity_GeneratedInjector;
import com.lorrorel.communication.chat.ChatActivity_GeneratedInjector;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules;
import com.lorrorel.communication.chat.SearchLocationViewModel_HiltModules;
import com.lorrorel.communication.di.HiltWrapper_CommunicationModule;
import com.lorrorel.core.base.BaseActivity_GeneratedInjector;
import com.lorrorel.core.base.BaseViewModel_HiltModules;
import com.lorrorel.core.components.AppUpdateDialog_GeneratedInjector;
import com.lorrorel.core.components.CustomCountryDialog_GeneratedInjector;
import com.lorrorel.core.components.DialogBottomSheet_GeneratedInjector;
import com.lorrorel.core.components.DialogDateFilter_GeneratedInjector;
import com.lorrorel.core.components.DialogErrorBottomSheet_GeneratedInjector;
import com.lorrorel.core.components.FullPopUpDialog_GeneratedInjector;
import com.lorrorel.core.components.PhoneView_GeneratedInjector;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.DataRepositoryModule;
import com.lorrorel.core.di.LoggingInterceptorModule;
import com.lorrorel.core.di.PreferenceHelperFactory;
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup_GeneratedInjector;
import com.lorrorel.feedback.comment.ReasonSelectionPopup_GeneratedInjector;
import com.lorrorel.feedback.component.FaceRatingView_GeneratedInjector;
import com.lorrorel.feedback.di.HiltWrapper_FeedbackModule;
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog_GeneratedInjector;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules;
import com.lorrorel.notification.details.NotificationItemActivity_GeneratedInjector;
import com.lorrorel.notification.di.HiltWrapper_NotificationModule;
import com.lorrorel.notification.home.NotificationCenterActivity_GeneratedInjector;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules;
import com.lorrorel.notification.picture.NotificationImageActivity_GeneratedInjector;
import com.lorrorel.pause.di.HiltWrapper_ChampionPausesModule;
import com.lorrorel.pause.history.PauseTypeDetailActivity_GeneratedInjector;
import com.lorrorel.pause.history.PauseTypeDetailViewModel_HiltModules;
import com.lorrorel.pause.history.PauseViewLinkActivity_GeneratedInjector;
import com.lorrorel.pause.home.PauseHomeActivity_GeneratedInjector;
import com.lorrorel.pause.home.PausesHomeViewModel_HiltModules;
import com.lorrorel.pause.pause_request.PauseRequestActivity_GeneratedInjector;
import com.lorrorel.pause.pause_request.PauseRequestViewModel_HiltModules;
import com.lorrorel.payment.components.SimCardSelectionDialog_GeneratedInjector;
import com.lorrorel.payment.components.TopupWarningsDialog_GeneratedInjector;
import com.lorrorel.payment.di.HiltWrapper_PaymentModule;
import com.lorrorel.payment.product.ProductPaymentActivity_GeneratedInjector;
import com.lorrorel.payment.product.ProductPaymentViewModel_HiltModules;
import com.lorrorel.payment.product.SavingWithdrawalActivity_GeneratedInjector;
import com.lorrorel.payment.product.SavingWithdrawalViewModel_HiltModules;
import com.lorrorel.payment.topup.TopUpActivity_GeneratedInjector;
import com.lorrorel.payment.topup.TopUpViewModel_HiltModules;
import com.lorrorel.payment.topup.country.CountryListActivity_GeneratedInjector;
import com.lorrorel.payment.topup.country.CountryListViewModel_HiltModules;
import com.lorrorel.payment.topup.processor.ProcessorListActivity_GeneratedInjector;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_HiltModules;
import com.lorrorel.payment.topup.token.TokenListActivity_GeneratedInjector;
import com.lorrorel.payment.topup.token.TokenListViewModel_HiltModules;
import com.lorrorel.products.di.HiltWrapper_ProductsModule;
import com.lorrorel.products.home.ProductsActivity_GeneratedInjector;
import com.lorrorel.products.home.ProductsViewModel_HiltModules;
import com.lorrorel.products.product_detail.DialogFullProductList_GeneratedInjector;
import com.lorrorel.products.product_detail.ProductDetailActivity_GeneratedInjector;
import com.lorrorel.products.product_detail.ProductDetailViewModel_HiltModules;
import com.lorrorel.promotion.referral.ReferralDisplayActivity_GeneratedInjector;
import com.lorrorel.provider.activities.AddDocumentDetailActivity_GeneratedInjector;
import com.lorrorel.provider.activities.AddVehicleDetailActivity_GeneratedInjector;
import com.lorrorel.provider.activities.BaseAppCompatActivity_GeneratedInjector;
import com.lorrorel.provider.activities.CreatePasswordActivity_GeneratedInjector;
import com.lorrorel.provider.activities.DocumentActivity_GeneratedInjector;
import com.lorrorel.provider.activities.EarningActivity_GeneratedInjector;
import com.lorrorel.provider.activities.EnterEmailActivity_GeneratedInjector;
import com.lorrorel.provider.activities.EnterPasswordActivity_GeneratedInjector;
import com.lorrorel.provider.activities.ForgotPasswordOtpActivity_GeneratedInjector;
import com.lorrorel.provider.activities.GiveChangeActivity_GeneratedInjector;
import com.lorrorel.provider.activities.IncentiveDetailActivity_GeneratedInjector;
import com.lorrorel.provider.activities.MainDrawerActivity_GeneratedInjector;
import com.lorrorel.provider.activities.MinimumActivity_GeneratedInjector;
import com.lorrorel.provider.activities.PaymentDetailsActivity_GeneratedInjector;
import com.lorrorel.provider.activities.PaymentRequestActivity_GeneratedInjector;
import com.lorrorel.provider.activities.ProfileActivity_GeneratedInjector;
import com.lorrorel.provider.activities.ReferralEnterActivity_GeneratedInjector;
import com.lorrorel.provider.activities.RegisterCreatePasswordActivity_GeneratedInjector;
import com.lorrorel.provider.activities.RegisterOtpActivity_GeneratedInjector;
import com.lorrorel.provider.activities.SelectVehicleActivity_GeneratedInjector;
import com.lorrorel.provider.activities.SettingActivity_GeneratedInjector;
import com.lorrorel.provider.activities.SignInActivity_GeneratedInjector;
import com.lorrorel.provider.activities.SplashScreenActivity_GeneratedInjector;
import com.lorrorel.provider.activities.TermsActivity_GeneratedInjector;
import com.lorrorel.provider.activities.TripHistoryActivity_GeneratedInjector;
import com.lorrorel.provider.activities.TripHistoryDetailActivity_GeneratedInjector;
import com.lorrorel.provider.activities.UnApprovedActivity_GeneratedInjector;
import com.lorrorel.provider.activities.UpdateServiceLorrorel_GeneratedInjector;
import com.lorrorel.provider.activities.UserProfileQrActivity_GeneratedInjector;
import com.lorrorel.provider.activities.VehicleDetailsActivity_GeneratedInjector;
import com.lorrorel.provider.activities.WalletHistoryActivity_GeneratedInjector;
import com.lorrorel.provider.di.ActivityModule;
import com.lorrorel.provider.di.AnalyticsModule;
import com.lorrorel.provider.di.HiltWrapper_AppModule;
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.CustomTripDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.DailyPaymentStatusDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.DailyPaymentsListDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.DocumentAboutDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.LorrorelAlertDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.SelectServiceTypeDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog_GeneratedInjector;
import com.lorrorel.provider.dialogs.TripCancellationNotifyPopup_GeneratedInjector;
import com.lorrorel.provider.fragments.InvoiceFragment_GeneratedInjector;
import com.lorrorel.provider.fragments.MapFragment_GeneratedInjector;
import com.lorrorel.provider.fragments.SelmeViaFragment_GeneratedInjector;
import com.lorrorel.provider.fragments.TripFragment_GeneratedInjector;
import com.lorrorel.provider.home.help.HelpActivity_GeneratedInjector;
import com.lorrorel.provider.home.help.HelpViewModel_HiltModules;
import com.lorrorel.provider.home.language.LanguageFragment_GeneratedInjector;
import com.lorrorel.provider.home.notification_settings.NotificationSettingsFragment_GeneratedInjector;
import com.lorrorel.provider.home.settings.SettingsFragment_GeneratedInjector;
import com.lorrorel.provider.invoice.InvoiceDetailsActivity_GeneratedInjector;
import com.lorrorel.provider.notification.FcmMessagingService_GeneratedInjector;
import com.lorrorel.provider.receiver.AfterBootStartLocationUpdateReceiver_GeneratedInjector;
import com.lorrorel.provider.serviceOutage.ServiceOutageActivity_GeneratedInjector;
import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.AddVehicleViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.CreatePasswordViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.DocumentViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.EarningViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.EnterEmailViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.EnterPasswordViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.GiveChangeViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.IncentiveViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.MainDrawerViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.PaymentDetailScreenModel_HiltModules;
import com.lorrorel.provider.viewmodel.PaymentRequestScreenModel_HiltModules;
import com.lorrorel.provider.viewmodel.ProfileViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.RegisterOtpViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.RegisterViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.SignInViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.SplashScreenViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.TripHistoryViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.UserProfileQrScreenModel_HiltModules;
import com.lorrorel.provider.viewmodel.VehicleDetailsViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.VehicleSelectionViewModel_HiltModules;
import com.lorrorel.provider.viewmodel.WalletHistoryViewModel_HiltModules;
import com.lorrorel.survey.LorrorelSurveyAlertDialog_GeneratedInjector;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules;
import com.lorrorel.survey.di.HiltWrapper_SurveyModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

public final class LorrorelApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements CampaignConditionsDialog_GeneratedInjector,
      MelvoRiaMyProfileFragment_GeneratedInjector, MelvoRiaHomeFragment_GeneratedInjector, MelvoRiaMyTeamFragment_GeneratedInjector, QuickCallReplyDialog_GeneratedInjector, AppUpdateDialog_GeneratedInjector, CustomCountryDialog_GeneratedInjector, DialogBottomSheet_GeneratedInjector, DialogDateFilter_GeneratedInjector, DialogErrorBottomSheet_GeneratedInjector, FullPopUpDialog_GeneratedInjector, ReasonCategorySelectionPopup_GeneratedInjector, ReasonSelectionPopup_GeneratedInjector, FeedBackBottomSheetDialog_GeneratedInjector, SimCardSelectionDialog_GeneratedInjector, TopupWarningsDialog_GeneratedInjector, DialogFullProductList_GeneratedInjector, ConfirmPaymentReceivedDialog_GeneratedInjector, CreateSharedStreetPickupDialog_GeneratedInjector, CreateStreetPickUpDialog_GeneratedInjector, CustomTripDialog_GeneratedInjector, DailyPaymentStatusDialog_GeneratedInjector, DailyPaymentsListDialog_GeneratedInjector, DocumentAboutDialog_GeneratedInjector, LorrorelAlertDialog_GeneratedInjector, SelectServiceTypeDialog_GeneratedInjector, TripAddressAndUserDetailDialog_GeneratedInjector, TripCancellationNotifyPopup_GeneratedInjector, InvoiceFragment_GeneratedInjector, MapFragment_GeneratedInjector, SelmeViaFragment_GeneratedInjector, TripFragment_GeneratedInjector, LanguageFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, LorrorelSurveyAlertDialog_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * ActivityC lists this module, which makes FragmentC a child of ActivityC. Fragments can
   * therefore use activity-scoped, activity-retained and singleton bindings, while ActivityC
   * cannot see anything FragmentC adds. Each fragment gets its own FragmentC under the ActivityC
   * of its host activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements PhoneView_GeneratedInjector, FaceRatingView_GeneratedInjector,
      ViewComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @Subcomponent(
      modules = {
          AddDocumentDetailViewModel_HiltModules.BindsModule.class,
          AddVehicleViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BonusDetailViewModel_HiltModules.BindsModule.class,
          BonusEarningViewModel_HiltModules.BindsModule.class,
          BonusHomeViewModel_HiltModules.BindsModule.class,
          MelvoRiaHomeViewModel_HiltModules.BindsModule.class,
          ChampionProfileViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CompetitionDetailsViewModel_HiltModules.BindsModule.class,
          CompetitionsListViewModel_HiltModules.BindsModule.class,
          CountryListViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          DocumentViewModel_HiltModules.BindsModule.class,
          EarningViewModel_HiltModules.BindsModule.class,
          EnterEmailViewModel_HiltModules.BindsModule.class,
          EnterPasswordViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          ForgetPasswordOtpViewModel_HiltModules.BindsModule.class,
          GiveChangeViewModel_HiltModules.BindsModule.class,
          GroupedCompetitionsViewModel_HiltModules.BindsModule.class,
          HallOfFameFilterViewModel_HiltModules.BindsModule.class,
          HallOfFameViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncentiveViewModel_HiltModules.BindsModule.class,
          MainDrawerViewModel_HiltModules.BindsModule.class,
          MinimumActivityViewModel_HiltModules.BindsModule.class,
          NotificationCenterViewModel_HiltModules.BindsModule.class,
          NotificationDetailsViewModel_HiltModules.BindsModule.class,
          PauseRequestViewModel_HiltModules.BindsModule.class,
          PauseTypeDetailViewModel_HiltModules.BindsModule.class,
          PausesHomeViewModel_HiltModules.BindsModule.class,
          PaymentDetailScreenModel_HiltModules.BindsModule.class,
          PaymentRequestScreenModel_HiltModules.BindsModule.class,
          ProcessorListViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductPaymentViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterOtpViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          SavingWithdrawalViewModel_HiltModules.BindsModule.class,
          SearchLocationViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SurveyDialogViewModel_HiltModules.BindsModule.class,
          TeamAchievementViewModel_HiltModules.BindsModule.class,
          TeamDetailsViewModel_HiltModules.BindsModule.class,
          TokenListViewModel_HiltModules.BindsModule.class,
          TopUpViewModel_HiltModules.BindsModule.class,
          TripHistoryDetailsViewModel_HiltModules.BindsModule.class,
          TripHistoryViewModel_HiltModules.BindsModule.class,
          UserProfileQrScreenModel_HiltModules.BindsModule.class,
          VehicleDetailsViewModel_HiltModules.BindsModule.class,
          VehicleSelectionViewModel_HiltModules.BindsModule.class,
          VoiceViewModel_HiltModules.BindsModule.class,
          WalletHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, which makes ViewModelC a sibling of
   * ActivityC. As a result, view models see only activity-retained and singleton bindings and can
   * never be given an Activity or Fragment object. This matters because a ViewModel outlives the
   * activity instance that first asked for it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements BonusDetailActivity_GeneratedInjector,
      BonusEarningFilterActivity_GeneratedInjector, BonusEarningsActivity_GeneratedInjector, BonusHomeActivity_GeneratedInjector, ChampionProfileActivity_GeneratedInjector, CompetitionDetailsActivity_GeneratedInjector, GroupedCompetitionDetailActivity_GeneratedInjector, OnGoingCompetitionListActivity_GeneratedInjector, UpComingCompetitionListActivity_GeneratedInjector, HallOfFameActivity_GeneratedInjector, HallOfFameFilterActivity_GeneratedInjector, MelvoRiaHomeActivity_GeneratedInjector, LeaderBoardActivity_GeneratedInjector, TeamAchievementActivity_GeneratedInjector, TeamDetailActivity_GeneratedInjector, VoiceActivity_GeneratedInjector, AddressSelectionActivity_GeneratedInjector, ChatActivity_GeneratedInjector, BaseActivity_GeneratedInjector, NotificationItemActivity_GeneratedInjector, NotificationCenterActivity_GeneratedInjector, NotificationImageActivity_GeneratedInjector, PauseTypeDetailActivity_GeneratedInjector, PauseViewLinkActivity_GeneratedInjector, PauseHomeActivity_GeneratedInjector, PauseRequestActivity_GeneratedInjector, ProductPaymentActivity_GeneratedInjector, SavingWithdrawalActivity_GeneratedInjector, TopUpActivity_GeneratedInjector, CountryListActivity_GeneratedInjector, ProcessorListActivity_GeneratedInjector, TokenListActivity_GeneratedInjector, ProductsActivity_GeneratedInjector, ProductDetailActivity_GeneratedInjector, ReferralDisplayActivity_GeneratedInjector, AddDocumentDetailActivity_GeneratedInjector, AddVehicleDetailActivity_GeneratedInjector, BaseAppCompatActivity_GeneratedInjector, CreatePasswordActivity_GeneratedInjector, DocumentActivity_GeneratedInjector, EarningActivity_GeneratedInjector, EnterEmailActivity_GeneratedInjector, EnterPasswordActivity_GeneratedInjector, ForgotPasswordOtpActivity_GeneratedInjector, GiveChangeActivity_GeneratedInjector, IncentiveDetailActivity_GeneratedInjector, MainDrawerActivity_GeneratedInjector, MinimumActivity_GeneratedInjector, PaymentDetailsActivity_GeneratedInjector, PaymentRequestActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, ReferralEnterActivity_GeneratedInjector, RegisterCreatePasswordActivity_GeneratedInjector, RegisterOtpActivity_GeneratedInjector, SelectVehicleActivity_GeneratedInjector, SettingActivity_GeneratedInjector, SignInActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, TermsActivity_GeneratedInjector, TripHistoryActivity_GeneratedInjector, TripHistoryDetailActivity_GeneratedInjector, UnApprovedActivity_GeneratedInjector, UserProfileQrActivity_GeneratedInjector, VehicleDetailsActivity_GeneratedInjector, WalletHistoryActivity_GeneratedInjector, HelpActivity_GeneratedInjector, InvoiceDetailsActivity_GeneratedInjector, ServiceOutageActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Declared by an implemented entry point and restated here. Dagger implements it by returning
    // a new builder for ViewModelC, which it can reach because ViewModelC hangs off
    // ActivityRetainedC, an ancestor of this component. HiltViewModelFactory gives the builder the
    // ViewModel's SavedStateHandle, then builds one ViewModelC per created view model and takes
    // the provider for the requested class from that component's map.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The @HiltViewModelMap.KeySet qualifier selects the multibinding that the KeyModules on
    // ActivityRetainedC fill. ActivityC sees that binding as a descendant. The factory checks a
    // requested ViewModel class against these keys: a class that is present is created through
    // ViewModelC, and any other class goes to the delegate factory. The raw Map type matches the
    // signature this method overrides.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          AddDocumentDetailViewModel_HiltModules.KeyModule.class,
          AddVehicleViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BonusDetailViewModel_HiltModules.KeyModule.class,
          BonusEarningViewModel_HiltModules.KeyModule.class,
          BonusHomeViewModel_HiltModules.KeyModule.class,
          MelvoRiaHomeViewModel_HiltModules.KeyModule.class,
          ChampionProfileViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CompetitionDetailsViewModel_HiltModules.KeyModule.class,
          CompetitionsListViewModel_HiltModules.KeyModule.class,
          CountryListViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          DocumentViewModel_HiltModules.KeyModule.class,
          EarningViewModel_HiltModules.KeyModule.class,
          EnterEmailViewModel_HiltModules.KeyModule.class,
          EnterPasswordViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          ForgetPasswordOtpViewModel_HiltModules.KeyModule.class,
          GiveChangeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GroupedCompetitionsViewModel_HiltModules.KeyModule.class,
          HallOfFameFilterViewModel_HiltModules.KeyModule.class,
          HallOfFameViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IncentiveViewModel_HiltModules.KeyModule.class,
          MainDrawerViewModel_HiltModules.KeyModule.class,
          MinimumActivityViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          NotificationDetailsViewModel_HiltModules.KeyModule.class,
          PauseRequestViewModel_HiltModules.KeyModule.class,
          PauseTypeDetailViewModel_HiltModules.KeyModule.class,
          PausesHomeViewModel_HiltModules.KeyModule.class,
          PaymentDetailScreenModel_HiltModules.KeyModule.class,
          PaymentRequestScreenModel_HiltModules.KeyModule.class,
          ProcessorListViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductPaymentViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterOtpViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          SavingWithdrawalViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SurveyDialogViewModel_HiltModules.KeyModule.class,
          TeamAchievementViewModel_HiltModules.KeyModule.class,
          TeamDetailsViewModel_HiltModules.KeyModule.class,
          TokenListViewModel_HiltModules.KeyModule.class,
          TopUpViewModel_HiltModules.KeyModule.class,
          TripHistoryDetailsViewModel_HiltModules.KeyModule.class,
          TripHistoryViewModel_HiltModules.KeyModule.class,
          UserProfileQrScreenModel_HiltModules.KeyModule.class,
          VehicleDetailsViewModel_HiltModules.KeyModule.class,
          VehicleSelectionViewModel_HiltModules.KeyModule.class,
          VoiceViewModel_HiltModules.KeyModule.class,
          WalletHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * ActivityRetainedC installs this module, so ActivityC becomes its child. When an activity is
   * recreated it gets a fresh ActivityC built from the same retained parent, which keeps retained
   * bindings such as the ViewModel key set shared across the old and new instances.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root.
   * SingletonC's ActivityRetainedComponentBuilderEntryPoint then lets the retained component
   * manager create one ActivityRetainedC for each activity that needs injection.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements VoiceCallingService_GeneratedInjector,
      UpdateServiceLorrorel_GeneratedInjector, FcmMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
  }

  /**
   * SingletonC installs this module, which makes ServiceC its child. SingletonC also implements
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which ServiceComponentManager uses
   * to get the ServiceC builder when a service is injected.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          DataRepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_BonusModule.class,
          HiltWrapper_MelvoRiaModule.class,
          HiltWrapper_ChampionPausesModule.class,
          HiltWrapper_CommunicationModule.class,
          HiltWrapper_FeedbackModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NotificationModule.class,
          HiltWrapper_PaymentModule.class,
          HiltWrapper_ProductsModule.class,
          HiltWrapper_SurveyModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LoggingInterceptorModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements HangUpCallReceiver_GeneratedInjector, PreferenceHelperFactory, AfterBootStartLocationUpdateReceiver_GeneratedInjector, LorrorelApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
