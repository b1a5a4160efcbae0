package com.lorrorel.provider.utils;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import com.lorrorel.bonus.detailscreen.BonusDetailViewModel;
import com.lorrorel.bonus.detailscreen.BonusDetailViewModel_Factory;
import com.lorrorel.bonus.earning.BonusEarningViewModel;
import com.lorrorel.bonus.earning.BonusEarningViewModel_Factory;
import com.lorrorel.bonus.home.BonusHomeViewModel;
import com.lorrorel.bonus.home.BonusHomeViewModel_Factory;
import com.lorrorel.champion_league.championProfile.ChampionProfileViewModel;
import com.lorrorel.champion_league.championProfile.ChampionProfileViewModel_Factory;
import com.lorrorel.champion_league.competition.CompetitionDetailsViewModel;
import com.lorrorel.champion_league.competition.CompetitionDetailsViewModel_Factory;
import com.lorrorel.champion_league.competition.CompetitionsListViewModel;
import com.lorrorel.champion_league.competition.CompetitionsListViewModel_Factory;
import com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel;
import com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel_Factory;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel_Factory;
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel;
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel_Factory;
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel;
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel_Factory;
import com.lorrorel.champion_league.team.TeamAchievementViewModel;
import com.lorrorel.champion_league.team.TeamAchievementViewModel_Factory;
import com.lorrorel.champion_league.team.TeamDetailsViewModel;
import com.lorrorel.champion_league.team.TeamDetailsViewModel_Factory;
import com.lorrorel.communication.call.VoiceViewModel;
import com.lorrorel.communication.call.VoiceViewModel_Factory;
import com.lorrorel.communication.chat.ChatViewModel;
import com.lorrorel.communication.chat.ChatViewModel_Factory;
import com.lorrorel.communication.chat.SearchLocationViewModel;
import com.lorrorel.communication.chat.SearchLocationViewModel_Factory;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.core.base.BaseViewModel_Factory;
import com.lorrorel.core.base.BaseViewModel_MembersInjector;
import com.lorrorel.feedback.rate.FeedbackViewModel;
import com.lorrorel.feedback.rate.FeedbackViewModel_Factory;
import com.lorrorel.notification.details.NotificationDetailsViewModel;
import com.lorrorel.notification.details.NotificationDetailsViewModel_Factory;
import com.lorrorel.notification.home.NotificationCenterViewModel;
import com.lorrorel.notification.home.NotificationCenterViewModel_Factory;
import com.lorrorel.pause.history.PauseTypeDetailViewModel;
import com.lorrorel.pause.history.PauseTypeDetailViewModel_Factory;
import com.lorrorel.pause.home.PausesHomeViewModel;
import com.lorrorel.pause.home.PausesHomeViewModel_Factory;
import com.lorrorel.pause.pause_request.PauseRequestViewModel;
import com.lorrorel.pause.pause_request.PauseRequestViewModel_Factory;
import com.lorrorel.payment.product.ProductPaymentViewModel;
import com.lorrorel.payment.product.ProductPaymentViewModel_Factory;
import com.lorrorel.payment.product.SavingWithdrawalViewModel;
import com.lorrorel.payment.product.SavingWithdrawalViewModel_Factory;
import com.lorrorel.payment.topup.TopUpViewModel;
import com.lorrorel.payment.topup.TopUpViewModel_Factory;
import com.lorrorel.payment.topup.country.CountryListViewModel;
import com.lorrorel.payment.topup.country.CountryListViewModel_Factory;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_Factory;
import com.lorrorel.payment.topup.token.TokenListViewModel;
import com.lorrorel.payment.topup.token.TokenListViewModel_Factory;
import com.lorrorel.products.home.ProductsViewModel;
import com.lorrorel.products.home.ProductsViewModel_Factory;
import com.lorrorel.products.product_detail.ProductDetailViewModel;
import com.lorrorel.products.product_detail.ProductDetailViewModel_Factory;
import com.lorrorel.provider.home.help.HelpViewModel;
import com.lorrorel.provider.home.help.HelpViewModel_Factory;
import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel;
import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel_Factory;
import com.lorrorel.provider.viewmodel.AddVehicleViewModel;
import com.lorrorel.provider.viewmodel.AddVehicleViewModel_Factory;
import com.lorrorel.provider.viewmodel.CreatePasswordViewModel;
import com.lorrorel.provider.viewmodel.CreatePasswordViewModel_Factory;
import com.lorrorel.provider.viewmodel.DocumentViewModel;
import com.lorrorel.provider.viewmodel.DocumentViewModel_Factory;
import com.lorrorel.provider.viewmodel.EarningViewModel;
import com.lorrorel.provider.viewmodel.EarningViewModel_Factory;
import com.lorrorel.provider.viewmodel.EnterEmailViewModel;
import com.lorrorel.provider.viewmodel.EnterEmailViewModel_Factory;
import com.lorrorel.provider.viewmodel.EnterPasswordViewModel;
import com.lorrorel.provider.viewmodel.EnterPasswordViewModel_Factory;
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel;
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel_Factory;
import com.lorrorel.provider.viewmodel.GiveChangeViewModel;
import com.lorrorel.provider.viewmodel.GiveChangeViewModel_Factory;
import com.lorrorel.provider.viewmodel.IncentiveViewModel;
import com.lorrorel.provider.viewmodel.IncentiveViewModel_Factory;
import com.lorrorel.provider.viewmodel.MainDrawerViewModel;
import com.lorrorel.provider.viewmodel.MainDrawerViewModel_Factory;
import com.lorrorel.provider.viewmodel.MainDrawerViewModel_MembersInjector;
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel;
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel_Factory;
import com.lorrorel.provider.viewmodel.PaymentDetailScreenModel;
import com.lorrorel.provider.viewmodel.PaymentDetailScreenModel_Factory;
import com.lorrorel.provider.viewmodel.PaymentRequestScreenModel;
import com.lorrorel.provider.viewmodel.PaymentRequestScreenModel_Factory;
import com.lorrorel.provider.viewmodel.ProfileViewModel;
import com.lorrorel.provider.viewmodel.ProfileViewModel_Factory;
import com.lorrorel.provider.viewmodel.RegisterOtpViewModel;
import com.lorrorel.provider.viewmodel.RegisterOtpViewModel_Factory;
import com.lorrorel.provider.viewmodel.RegisterViewModel;
import com.lorrorel.provider.viewmodel.RegisterViewModel_Factory;
import com.lorrorel.provider.viewmodel.SignInViewModel;
import com.lorrorel.provider.viewmodel.SignInViewModel_Factory;
import com.lorrorel.provider.viewmodel.SplashScreenViewModel;
import com.lorrorel.provider.viewmodel.SplashScreenViewModel_Factory;
import com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel;
import com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel_Factory;
import com.lorrorel.provider.viewmodel.TripHistoryViewModel;
import com.lorrorel.provider.viewmodel.TripHistoryViewModel_Factory;
import com.lorrorel.provider.viewmodel.UserProfileQrScreenModel;
import com.lorrorel.provider.viewmodel.UserProfileQrScreenModel_Factory;
import com.lorrorel.provider.viewmodel.VehicleDetailsViewModel;
import com.lorrorel.provider.viewmodel.VehicleDetailsViewModel_Factory;
import com.lorrorel.provider.viewmodel.VehicleSelectionViewModel;
import com.lorrorel.provider.viewmodel.VehicleSelectionViewModel_Factory;
import com.lorrorel.provider.viewmodel.WalletHistoryViewModel;
import com.lorrorel.provider.viewmodel.WalletHistoryViewModel_Factory;
import com.lorrorel.survey.SurveyDialogViewModel;
import com.lorrorel.survey.SurveyDialogViewModel_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Top-level holder for the application's component implementations. The nested classes hold the
 * view model component and the activity component.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * Builds view models. Every dependency they receive, constructor argument or injected member, is
   * drawn from the singleton component held here.
   */
  public static final class ViewModelCImpl extends LorrorelApplication_HiltComponents.ViewModelC {
    /**
     * Every dependency for view models in this component, both constructor arguments and injected
     * members, is read from this reference.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton component is kept. The retained-activity component, SavedStateHandle and
     * ViewModelLifecycle passed in are not stored, so no view model built in this component
     * receives them, and every dependency comes from the singleton component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * One provider class serves every view model of this component. The id chosen at construction
     * fixes which type get() builds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Member injection reads its dependencies through this component's singleton reference.
       * Constructor arguments read through this provider's own singletonCImpl field.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * This is fixed at construction, and get() switches on it on every call.
       */
      public final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Builds the view model for this id, then injects its base members from the owning component.
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Each id from 0 to 56 maps to exactly one view model class, and the ids follow the simple
        // class names in alphabetical order. Every call builds a new instance and nothing is
        // cached here. Whether the dependencies passed in are shared between calls depends on the
        // singleton component's providers.
        switch (id) {
          // The application instance from the singleton component's context module goes into every
          // factory in this switch. View models therefore hold the application, never an activity
          // context.
          case 0: { // com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel
            AddDocumentDetailViewModel model = AddDocumentDetailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            // Members are assigned only after newInstance returns. The view model's constructor
            // and initializers therefore cannot read the session manager, the analytics adapter or
            // any other injected member; code that needs them must run after get() returns.
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            // The cast is needed because the provider's element type is not declared as
            // FirebaseAnalyticsAdapter here. If the object it yields is not one, this line throws
            // ClassCastException before the view model is returned.
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            // This is the injector from com.lorrorel.provider.viewmodel. It is written fully
            // qualified because the imported BaseViewModel_MembersInjector name already refers to
            // the one in com.lorrorel.core.base. The two core members go in first and these three
            // follow, and every case that uses this injector keeps that same five-step order.
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            // The unchecked cast holds only when the caller asked for this provider with the type
            // that matches its id. If the type argument does not match, the erased cast passes
            // here and the ClassCastException appears later, where the caller first uses the
            // result as its expected type.
            return (T) model;
          }

          case 1: { // com.lorrorel.provider.viewmodel.AddVehicleViewModel
            AddVehicleViewModel model = AddVehicleViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          // The base class itself receives only the two core members. The preference helper, API
          // client and address utilities go only to cases that call the
          // com.lorrorel.provider.viewmodel injector.
          case 2: { // com.lorrorel.core.base.BaseViewModel
            BaseViewModel model = BaseViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 3: { // com.lorrorel.bonus.detailscreen.BonusDetailViewModel
            // The bonus view models (ids 3, 4, 5) take the bonus API before the application, the
            // reverse of most factories here. Each case follows its own factory's newInstance
            // argument order.
            BonusDetailViewModel model = BonusDetailViewModel_Factory.newInstance(singletonCImpl.getBonusApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 4: { // com.lorrorel.bonus.earning.BonusEarningViewModel
            BonusEarningViewModel model = BonusEarningViewModel_Factory.newInstance(singletonCImpl.getBonusApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 5: { // com.lorrorel.bonus.home.BonusHomeViewModel
            BonusHomeViewModel model = BonusHomeViewModel_Factory.newInstance(singletonCImpl.getBonusApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 6: { // com.lorrorel.champion_league.home.MelvoRiaHomeViewModel
            // The champion league view models (ids 6, 7, 9, 10, 20, 46, 47) take the application
            // and then the champion league API. Ids 21 and 22 also take the core API, and id 22
            // takes the address utilities as well.
            MelvoRiaHomeViewModel model = MelvoRiaHomeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 7: { // com.lorrorel.champion_league.championProfile.ChampionProfileViewModel
            ChampionProfileViewModel model = ChampionProfileViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 8: { // com.lorrorel.communication.chat.ChatViewModel
            // Chat takes the location service and the chat API. The chat API is also used by ids
            // 25 and 55, and the location service by ids 25, 42 and 43.
            ChatViewModel model = ChatViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.locationServiceImpProvider.get(), singletonCImpl.getChatApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 9: { // com.lorrorel.champion_league.competition.CompetitionDetailsViewModel
            CompetitionDetailsViewModel model = CompetitionDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 10: { // com.lorrorel.champion_league.competition.CompetitionsListViewModel
            CompetitionsListViewModel model = CompetitionsListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 11: { // com.lorrorel.payment.topup.country.CountryListViewModel
            // The country list takes the address utilities and the core API as constructor
            // arguments, not as injected members. It is not in the provider-package group.
            CountryListViewModel model = CountryListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 12: { // com.lorrorel.provider.viewmodel.CreatePasswordViewModel
            CreatePasswordViewModel model = CreatePasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 13: { // com.lorrorel.provider.viewmodel.DocumentViewModel
            DocumentViewModel model = DocumentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 14: { // com.lorrorel.provider.viewmodel.EarningViewModel
            EarningViewModel model = EarningViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 15: { // com.lorrorel.provider.viewmodel.EnterEmailViewModel
            EnterEmailViewModel model = EnterEmailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 16: { // com.lorrorel.provider.viewmodel.EnterPasswordViewModel
            EnterPasswordViewModel model = EnterPasswordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 17: { // com.lorrorel.feedback.rate.FeedbackViewModel
            // FeedbackViewModel takes the preference helper as a constructor argument, so the
            // helper is already available during construction. No provider-package injection
            // follows for it.
            FeedbackViewModel model = FeedbackViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getFeedbackApiProvider.get(), singletonCImpl.preferenceHelperProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 18: { // com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel
            ForgetPasswordOtpViewModel model = ForgetPasswordOtpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 19: { // com.lorrorel.provider.viewmodel.GiveChangeViewModel
            GiveChangeViewModel model = GiveChangeViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 20: { // com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel
            GroupedCompetitionsViewModel model = GroupedCompetitionsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 21: { // com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel
            HallOfFameFilterViewModel model = HallOfFameFilterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 22: { // com.lorrorel.champion_league.halloffame.HallOfFameViewModel
            HallOfFameViewModel model = HallOfFameViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get(), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 23: { // com.lorrorel.provider.home.help.HelpViewModel
            HelpViewModel model = HelpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 24: { // com.lorrorel.provider.viewmodel.IncentiveViewModel
            IncentiveViewModel model = IncentiveViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 25: { // com.lorrorel.provider.viewmodel.MainDrawerViewModel
            // Six constructor arguments, in the positions MainDrawerViewModel_Factory.newInstance
            // declares: location service, application, survey API, chat API, notification API and
            // location DAO. Reordering them must follow that signature.
            MainDrawerViewModel model = MainDrawerViewModel_Factory.newInstance(singletonCImpl.locationServiceImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getSurveyApiProvider.get(), singletonCImpl.getChatApiProvider.get(), singletonCImpl.getNotificationApiProvider.get(), singletonCImpl.provideLocationDaoProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            // This is the only case with a member of its own beyond the base ones. It is set after
            // all five base members.
            MainDrawerViewModel_MembersInjector.injectGeocodeHelper(model, viewModelCImpl.singletonCImpl.geocodeHelperProvider.get());
            return (T) model;
          }

          case 26: { // com.lorrorel.provider.viewmodel.MinimumActivityViewModel
            MinimumActivityViewModel model = MinimumActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 27: { // com.lorrorel.notification.home.NotificationCenterViewModel
            NotificationCenterViewModel model = NotificationCenterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 28: { // com.lorrorel.notification.details.NotificationDetailsViewModel
            NotificationDetailsViewModel model = NotificationDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getNotificationApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 29: { // com.lorrorel.pause.pause_request.PauseRequestViewModel
            // The pause view models (ids 29, 30, 31) put the champion pause API before the
            // application.
            PauseRequestViewModel model = PauseRequestViewModel_Factory.newInstance(singletonCImpl.getChampionPauseApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 30: { // com.lorrorel.pause.history.PauseTypeDetailViewModel
            PauseTypeDetailViewModel model = PauseTypeDetailViewModel_Factory.newInstance(singletonCImpl.getChampionPauseApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 31: { // com.lorrorel.pause.home.PausesHomeViewModel
            PausesHomeViewModel model = PausesHomeViewModel_Factory.newInstance(singletonCImpl.getChampionPauseApiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 32: { // com.lorrorel.provider.viewmodel.PaymentDetailScreenModel
            PaymentDetailScreenModel model = PaymentDetailScreenModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 33: { // com.lorrorel.provider.viewmodel.PaymentRequestScreenModel
            PaymentRequestScreenModel model = PaymentRequestScreenModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 34: { // com.lorrorel.payment.topup.processor.ProcessorListViewModel
            // The top-up and payment view models (ids 34, 36, 41, 48, 49) use
            // getPaymentApiProvider2, while the product screens (ids 35, 37) use
            // getPaymentApiProvider. These are two separate fields, so each case must stay on the
            // one it uses.
            ProcessorListViewModel model = ProcessorListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get(), singletonCImpl.getPaymentApiProvider2.get(), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 35: { // com.lorrorel.products.product_detail.ProductDetailViewModel
            // This uses getPaymentApiProvider, not getPaymentApiProvider2; ProductsViewModel at id
            // 37 does the same.
            ProductDetailViewModel model = ProductDetailViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 36: { // com.lorrorel.payment.product.ProductPaymentViewModel
            ProductPaymentViewModel model = ProductPaymentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider2.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 37: { // com.lorrorel.products.home.ProductsViewModel
            ProductsViewModel model = ProductsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 38: { // com.lorrorel.provider.viewmodel.ProfileViewModel
            ProfileViewModel model = ProfileViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 39: { // com.lorrorel.provider.viewmodel.RegisterOtpViewModel
            RegisterOtpViewModel model = RegisterOtpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 40: { // com.lorrorel.provider.viewmodel.RegisterViewModel
            // Besides the five base members, RegisterViewModel also gets the core API as a
            // constructor argument. That makes it available during construction, unlike the
            // injected API client.
            RegisterViewModel model = RegisterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCoreApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 41: { // com.lorrorel.payment.product.SavingWithdrawalViewModel
            SavingWithdrawalViewModel model = SavingWithdrawalViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider2.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 42: { // com.lorrorel.communication.chat.SearchLocationViewModel
            SearchLocationViewModel model = SearchLocationViewModel_Factory.newInstance(singletonCImpl.locationServiceImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.addressUtilsProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 43: { // com.lorrorel.provider.viewmodel.SignInViewModel
            // SignInViewModel takes the location service ahead of the application. The
            // provider-package members are still injected afterwards.
            SignInViewModel model = SignInViewModel_Factory.newInstance(singletonCImpl.locationServiceImpProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 44: { // com.lorrorel.provider.viewmodel.SplashScreenViewModel
            SplashScreenViewModel model = SplashScreenViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 45: { // com.lorrorel.survey.SurveyDialogViewModel
            // The survey API is shared with MainDrawerViewModel at id 25. Both draw it from the
            // same singleton-component field.
            SurveyDialogViewModel model = SurveyDialogViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getSurveyApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 46: { // com.lorrorel.champion_league.team.TeamAchievementViewModel
            TeamAchievementViewModel model = TeamAchievementViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 47: { // com.lorrorel.champion_league.team.TeamDetailsViewModel
            TeamDetailsViewModel model = TeamDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getMelvoRiaApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 48: { // com.lorrorel.payment.topup.token.TokenListViewModel
            TokenListViewModel model = TokenListViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider2.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 49: { // com.lorrorel.payment.topup.TopUpViewModel
            TopUpViewModel model = TopUpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPaymentApiProvider2.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 50: { // com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel
            TripHistoryDetailsViewModel model = TripHistoryDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 51: { // com.lorrorel.provider.viewmodel.TripHistoryViewModel
            TripHistoryViewModel model = TripHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 52: { // com.lorrorel.provider.viewmodel.UserProfileQrScreenModel
            UserProfileQrScreenModel model = UserProfileQrScreenModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 53: { // com.lorrorel.provider.viewmodel.VehicleDetailsViewModel
            VehicleDetailsViewModel model = VehicleDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 54: { // com.lorrorel.provider.viewmodel.VehicleSelectionViewModel
            VehicleSelectionViewModel model = VehicleSelectionViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          case 55: { // com.lorrorel.communication.call.VoiceViewModel
            // VoiceViewModel takes only the chat API beyond the application. It gets the two core
            // members, not the provider-package ones.
            VoiceViewModel model = VoiceViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatApiProvider.get());
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            return (T) model;
          }

          case 56: { // com.lorrorel.provider.viewmodel.WalletHistoryViewModel
            WalletHistoryViewModel model = WalletHistoryViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectSessionManager(model, viewModelCImpl.singletonCImpl.sessionManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsAdapter(model, (FirebaseAnalyticsAdapter) viewModelCImpl.singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectPreferenceHelper(model, viewModelCImpl.singletonCImpl.preferenceHelperProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectApiAppClient(model, viewModelCImpl.singletonCImpl.providerAppApiProvider.get());
            com.lorrorel.provider.viewmodel.BaseViewModel_MembersInjector.injectAddressUtils(model, viewModelCImpl.singletonCImpl.addressUtilsProvider.get());
            return (T) model;
          }

          // An id outside 0 to 56 can only come from wrong wiring, not from runtime input. It
          // fails hard with the id as the message rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the singleton component, the retained-activity component and the activity, so that the
   * fragment and view model builders created here can reach them.
   */
  public static final class ActivityCImpl extends LorrorelApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field is set before the constructor body runs, so the builders below can receive the
     * activity component through a field.
     */
    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    public final Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Covers the raw SwitchingProvider construction handed to SingleCheck.provider.
     */
    @SuppressWarnings("unchecked")
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // This is created only after singletonCImpl, activityRetainedCImpl and activity are
      // assigned, because the provider receives this and may read those fields when first called.
      // SingleCheck keeps the first value returned, so later calls reuse the same
      // FragmentActivity. It does not lock, so concurrent first calls may each compute a value.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider(this));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder. Fragment components built from it share this activity
      // component and its retained component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory-factory. The key set from getViewModelKeys decides which
      // view model classes Hilt handles, and the new ViewModelCBuilder is what those view models'
      // components are built from.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder is given only the singleton and retained-activity components, never this
      // activity component. A view model component built from it therefore cannot hand out
      // activity-scoped objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
