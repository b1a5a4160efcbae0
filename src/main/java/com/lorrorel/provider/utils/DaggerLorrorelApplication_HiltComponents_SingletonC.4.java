package com.lorrorel.provider.utils;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.lorrorel.bonus.detailscreen.BonusDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.bonus.earning.BonusEarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.bonus.home.BonusHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.championProfile.ChampionProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.competition.CompetitionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.competition.CompetitionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.competition.GroupedCompetitionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.halloffame.HallOfFameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.home.MelvoRiaHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.team.TeamAchievementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.champion_league.team.TeamDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.call.VoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.chat.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.communication.chat.SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.core.base.BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.feedback.rate.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.notification.details.NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.notification.home.NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.pause.history.PauseTypeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.pause.home.PausesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.pause.pause_request.PauseRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.product.ProductPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.product.SavingWithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.country.CountryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.processor.ProcessorListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.payment.topup.token.TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.products.home.ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.products.product_detail.ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.home.help.HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.AddVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.DocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.EarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.EnterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.EnterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.GiveChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.IncentiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.MainDrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.MinimumActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.PaymentDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.PaymentRequestScreenModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.RegisterOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.TripHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.UserProfileQrScreenModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.VehicleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.VehicleSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.provider.viewmodel.WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.lorrorel.survey.SurveyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the application-wide component types. Only the ViewModel subcomponent and its provider
 * class appear here.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * ViewModel-level component. It exposes one provider per ViewModel so that Hilt's ViewModel
   * factory can build them by class. A ViewModel with no provider field and no entry in the map
   * below cannot be created through that factory.
   */
  public static final class ViewModelCImpl extends LorrorelApplication_HiltComponents.ViewModelC {
    /**
     * Back-reference to the parent component. Providers reach application-wide bindings through
     * it. Any provider or ViewModel holding this reference keeps the whole singleton graph
     * reachable.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Every provider field shares the raw SwitchingProvider type, so only its id tells one binding
     * from another. Adding a ViewModel takes three matching steps: a field here, a put below, and
     * a bump of the size hint.
     */
    public final SwitchingProvider addDocumentDetailViewModelProvider;

    public final SwitchingProvider addVehicleViewModelProvider;

    public final SwitchingProvider baseViewModelProvider;

    public final SwitchingProvider bonusDetailViewModelProvider;

    public final SwitchingProvider bonusEarningViewModelProvider;

    public final SwitchingProvider bonusHomeViewModelProvider;

    public final SwitchingProvider melvoRiaHomeViewModelProvider;

    public final SwitchingProvider championProfileViewModelProvider;

    public final SwitchingProvider chatViewModelProvider;

    public final SwitchingProvider competitionDetailsViewModelProvider;

    public final SwitchingProvider competitionsListViewModelProvider;

    public final SwitchingProvider countryListViewModelProvider;

    public final SwitchingProvider createPasswordViewModelProvider;

    public final SwitchingProvider documentViewModelProvider;

    public final SwitchingProvider earningViewModelProvider;

    public final SwitchingProvider enterEmailViewModelProvider;

    public final SwitchingProvider enterPasswordViewModelProvider;

    public final SwitchingProvider feedbackViewModelProvider;

    public final SwitchingProvider forgetPasswordOtpViewModelProvider;

    public final SwitchingProvider giveChangeViewModelProvider;

    public final SwitchingProvider groupedCompetitionsViewModelProvider;

    public final SwitchingProvider hallOfFameFilterViewModelProvider;

    public final SwitchingProvider hallOfFameViewModelProvider;

    public final SwitchingProvider helpViewModelProvider;

    public final SwitchingProvider incentiveViewModelProvider;

    public final SwitchingProvider mainDrawerViewModelProvider;

    public final SwitchingProvider minimumActivityViewModelProvider;

    public final SwitchingProvider notificationCenterViewModelProvider;

    public final SwitchingProvider notificationDetailsViewModelProvider;

    public final SwitchingProvider pauseRequestViewModelProvider;

    public final SwitchingProvider pauseTypeDetailViewModelProvider;

    public final SwitchingProvider pausesHomeViewModelProvider;

    public final SwitchingProvider paymentDetailScreenModelProvider;

    public final SwitchingProvider paymentRequestScreenModelProvider;

    public final SwitchingProvider processorListViewModelProvider;

    public final SwitchingProvider productDetailViewModelProvider;

    public final SwitchingProvider productPaymentViewModelProvider;

    public final SwitchingProvider productsViewModelProvider;

    public final SwitchingProvider profileViewModelProvider;

    public final SwitchingProvider registerOtpViewModelProvider;

    public final SwitchingProvider registerViewModelProvider;

    public final SwitchingProvider savingWithdrawalViewModelProvider;

    public final SwitchingProvider searchLocationViewModelProvider;

    public final SwitchingProvider signInViewModelProvider;

    public final SwitchingProvider splashScreenViewModelProvider;

    public final SwitchingProvider surveyDialogViewModelProvider;

    public final SwitchingProvider teamAchievementViewModelProvider;

    public final SwitchingProvider teamDetailsViewModelProvider;

    public final SwitchingProvider tokenListViewModelProvider;

    public final SwitchingProvider topUpViewModelProvider;

    public final SwitchingProvider tripHistoryDetailsViewModelProvider;

    public final SwitchingProvider tripHistoryViewModelProvider;

    public final SwitchingProvider userProfileQrScreenModelProvider;

    public final SwitchingProvider vehicleDetailsViewModelProvider;

    public final SwitchingProvider vehicleSelectionViewModelProvider;

    public final SwitchingProvider voiceViewModelProvider;

    public final SwitchingProvider walletHistoryViewModelProvider;

    /**
     * Builds a new map on every call rather than caching one. The provider objects are the same
     * final fields each time, so repeated calls share providers, but the map instances are never
     * the same object.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings, not Class objects. LazyClassKeyMap looks a requested Class up
      // by its name, so building the map does not load any of the 57 ViewModel classes. Each key
      // must match the name of the class that is later requested, or the lookup finds nothing.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(57).put(AddDocumentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addDocumentDetailViewModelProvider).put(AddVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addVehicleViewModelProvider).put(BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, baseViewModelProvider).put(BonusDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bonusDetailViewModelProvider).put(BonusEarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bonusEarningViewModelProvider).put(BonusHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bonusHomeViewModelProvider).put(MelvoRiaHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, melvoRiaHomeViewModelProvider).put(ChampionProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, championProfileViewModelProvider).put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatViewModelProvider).put(CompetitionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, competitionDetailsViewModelProvider).put(CompetitionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, competitionsListViewModelProvider).put(CountryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, countryListViewModelProvider).put(CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, createPasswordViewModelProvider).put(DocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, documentViewModelProvider).put(EarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, earningViewModelProvider).put(EnterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enterEmailViewModelProvider).put(EnterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enterPasswordViewModelProvider).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedbackViewModelProvider).put(ForgetPasswordOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgetPasswordOtpViewModelProvider).put(GiveChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, giveChangeViewModelProvider).put(GroupedCompetitionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupedCompetitionsViewModelProvider).put(HallOfFameFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, hallOfFameFilterViewModelProvider).put(HallOfFameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, hallOfFameViewModelProvider).put(HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, helpViewModelProvider).put(IncentiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, incentiveViewModelProvider).put(MainDrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainDrawerViewModelProvider).put(MinimumActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, minimumActivityViewModelProvider).put(NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationCenterViewModelProvider).put(NotificationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationDetailsViewModelProvider).put(PauseRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pauseRequestViewModelProvider).put(PauseTypeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pauseTypeDetailViewModelProvider).put(PausesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pausesHomeViewModelProvider).put(PaymentDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentDetailScreenModelProvider).put(PaymentRequestScreenModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentRequestScreenModelProvider).put(ProcessorListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, processorListViewModelProvider).put(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailViewModelProvider).put(ProductPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productPaymentViewModelProvider).put(ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productsViewModelProvider).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider).put(RegisterOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerOtpViewModelProvider).put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerViewModelProvider).put(SavingWithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, savingWithdrawalViewModelProvider).put(SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchLocationViewModelProvider).put(SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signInViewModelProvider).put(SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashScreenViewModelProvider).put(SurveyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, surveyDialogViewModelProvider).put(TeamAchievementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, teamAchievementViewModelProvider).put(TeamDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, teamDetailsViewModelProvider).put(TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tokenListViewModelProvider).put(TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, topUpViewModelProvider).put(TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tripHistoryDetailsViewModelProvider).put(TripHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tripHistoryViewModelProvider).put(UserProfileQrScreenModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userProfileQrScreenModelProvider).put(VehicleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vehicleDetailsViewModelProvider).put(VehicleSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vehicleSelectionViewModelProvider).put(VoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voiceViewModelProvider).put(WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletHistoryViewModelProvider).build());
    }

    /**
     * One provider class serves every ViewModel binding, with the integer id telling instances
     * apart. This replaces one class per binding, so the id given to each field must stay unique
     * and must match the binding that field is meant to supply.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Both component references are kept so that an instance can reach application-wide bindings
       * and bindings scoped to this ViewModel component.
       */
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and final. A provider's binding cannot change after it is created.
       * Reusing an id for two fields would make both produce the same thing.
       */
      public final int id;

      /**
       * No argument is checked here. A null component or an unknown id is accepted silently, and
       * any failure can surface only when the provider is later used.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
