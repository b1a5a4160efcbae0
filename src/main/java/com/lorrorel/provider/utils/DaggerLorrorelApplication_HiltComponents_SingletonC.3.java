package com.lorrorel.provider.utils;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;

import java.util.Map;

@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * Holds one provider per view model, each bound to the shared singleton component and to this
   * instance; every field is final and set once in the constructor.
   */
  public static final class ViewModelCImpl extends LorrorelApplication_HiltComponents.ViewModelC {
    /**
     * The same singleton component instance is passed to every provider below, so all view models
     * built here draw singleton-scoped dependencies from one shared object.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * The fields use the raw SwitchingProvider type, so what each one yields is fixed only by the
     * id passed in the constructor, not checked by the compiler at this declaration.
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

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      // Stored before any provider is built, so the singleton component is already reachable
      // through `this` when the first provider receives it.
      this.singletonCImpl = singletonCImpl;
      // Each provider carries the id that SwitchingProvider uses to pick the view model to build.
      addDocumentDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      // `this` is handed out while the fields after it are still unassigned, so no provider may be
      // asked for a value before the constructor returns; until then any field of this object read
      // through `this` can still be null.
      addVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      bonusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      bonusEarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      bonusHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      melvoRiaHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      championProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      competitionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      competitionsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      countryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      createPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
      documentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      earningViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      enterEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      enterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      forgetPasswordOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      giveChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      groupedCompetitionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      hallOfFameFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
      hallOfFameViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
      helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
      incentiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
      mainDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
      minimumActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
      notificationCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
      notificationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
      pauseRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
      pauseTypeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
      pausesHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
      paymentDetailScreenModelProvider = new SwitchingProvider<>(singletonCImpl, this, 32);
      paymentRequestScreenModelProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
      processorListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
      productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
      productPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
      productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 37);
      profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 38);
      registerOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 39);
      registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 40);
      savingWithdrawalViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 41);
      searchLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 42);
      signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 43);
      splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 44);
      surveyDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 45);
      teamAchievementViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 46);
      teamDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 47);
      tokenListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 48);
      topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 49);
      tripHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 50);
      tripHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 51);
      userProfileQrScreenModelProvider = new SwitchingProvider<>(singletonCImpl, this, 52);
      vehicleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 53);
      vehicleSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 54);
      voiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 55);
      // Ids run 0 through 56 with no gaps or repeats, one per field, in the same alphabetical
      // order as the declarations. Two providers given the same id would yield the same kind of
      // view model, so a new entry needs an id no other field uses.
      walletHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 56);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }
  }
}
