package com.lorrorel.provider.utils;

import androidx.fragment.app.FragmentActivity;
import com.lorrorel.bonus.detailscreen.BonusDetailActivity;
import com.lorrorel.bonus.detailscreen.BonusDetailActivity_MembersInjector;
import com.lorrorel.bonus.earning.BonusEarningFilterActivity;
import com.lorrorel.bonus.earning.BonusEarningsActivity;
import com.lorrorel.bonus.earning.BonusEarningsActivity_MembersInjector;
import com.lorrorel.bonus.home.BonusHomeActivity;
import com.lorrorel.bonus.home.BonusHomeActivity_MembersInjector;
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity;
import com.lorrorel.champion_league.championProfile.ChampionProfileActivity_MembersInjector;
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity;
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity_MembersInjector;
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity;
import com.lorrorel.champion_league.home.MelvoRiaHomeActivity_MembersInjector;
import com.lorrorel.communication.chat.AddressSelectionActivity;
import com.lorrorel.communication.chat.AddressSelectionActivity_MembersInjector;
import com.lorrorel.communication.chat.ChatActivity;
import com.lorrorel.communication.chat.ChatActivity_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.payment.topup.country.CountryListActivity;
import com.lorrorel.provider.activities.AddDocumentDetailActivity;
import com.lorrorel.provider.activities.AddVehicleDetailActivity;
import com.lorrorel.provider.activities.AddVehicleDetailActivity_MembersInjector;
import com.lorrorel.provider.activities.BaseAppCompatActivity;
import com.lorrorel.provider.activities.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.provider.activities.CreatePasswordActivity;
import com.lorrorel.provider.activities.DocumentActivity;
import com.lorrorel.provider.activities.DocumentActivity_MembersInjector;
import com.lorrorel.provider.activities.EarningActivity;
import com.lorrorel.provider.activities.EarningActivity_MembersInjector;
import com.lorrorel.provider.activities.EnterEmailActivity;
import com.lorrorel.provider.di.LorrorelNavigationImp;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the app-wide component. Activity components are nested inside it and take their
 * shared objects from its providers.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component that wires singleton dependencies into individual activities.
   */
  public static final class ActivityCImpl extends LorrorelApplication_HiltComponents.ActivityC {
    /**
     * Parent component. Every dependency here other than the host activity and the navigation
     * object is read from its providers.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Supplies the host activity of this component. The navigation object built below is bound to
     * whatever this returns, so every navigation object from this component targets the same
     * activity.
     */
    public final Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Builds a new navigation object on every call, so no two injected activities share one. Two
     * calls within the same activity component also yield distinct objects bound to the same
     * activity.
     */
    public final LorrorelNavigationImp lorrorelNavigationImp() {
      // The preference helper, core API and session manager are passed as Lazy wrappers, so none
      // of them is obtained until the navigation object first asks for it. Each wrapper then
      // returns that same value on every later get, even if the underlying provider would hand out
      // a new one.
      return new LorrorelNavigationImp(provideFragmentActivityProvider.get(), DoubleCheck.lazy(singletonCImpl.preferenceHelperProvider), DoubleCheck.lazy(singletonCImpl.provideCoreApiProvider), DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    /**
     * Fields are set from the top of the class hierarchy down: the three BaseActivity fields
     * first, then the five BaseAppCompatActivity fields. Nothing beyond those eight is injected
     * for this activity.
     */
    @Override
    public final void injectAddDocumentDetailActivity(AddDocumentDetailActivity addDocumentDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(addDocumentDetailActivity, lorrorelNavigationImp());
      // The cast narrows the provider's result to the type the injector accepts. If that binding
      // ever yields a class that is not a FirebaseAnalyticsAdapter, injection fails here with a
      // ClassCastException before any later field is set.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(addDocumentDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(addDocumentDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(addDocumentDetailActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(addDocumentDetailActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(addDocumentDetailActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(addDocumentDetailActivity, singletonCImpl.provideLocationDaoProvider.get());
      // The session manager is handed over as a Lazy wrapper, so it is not built during injection.
      // It is obtained on the activity's first get, and later gets on the same wrapper return that
      // same object.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(addDocumentDetailActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    /**
     * Receives the same eight inherited fields as the other BaseAppCompatActivity subclasses, then
     * its own image loader. Its own member comes last, after all inherited ones.
     */
    @Override
    public final void injectAddVehicleDetailActivity(AddVehicleDetailActivity addVehicleDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(addVehicleDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(addVehicleDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(addVehicleDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(addVehicleDetailActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(addVehicleDetailActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(addVehicleDetailActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(addVehicleDetailActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(addVehicleDetailActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      AddVehicleDetailActivity_MembersInjector.injectAppImageLoader(addVehicleDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Receives only the three BaseActivity fields, then its own image loader and nearby-location
     * repository. No address, location, analytics or session fields are set on it.
     */
    @Override
    public final void injectAddressSelectionActivity(AddressSelectionActivity addressSelectionActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(addressSelectionActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(addressSelectionActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(addressSelectionActivity, singletonCImpl.preferenceHelperProvider.get());
      AddressSelectionActivity_MembersInjector.injectAppImageLoader(addressSelectionActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      AddressSelectionActivity_MembersInjector.injectNearByLocationRepository(addressSelectionActivity, singletonCImpl.nearByLocationRepositoryImpProvider.get());
    }

    /**
     * These three fields are the common prefix of every injection method in this component. Any
     * activity injected here gets at least navigation, the analytics adapter and the preference
     * helper.
     */
    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(baseActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(baseActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(baseActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    /**
     * These eight fields are the full inherited set that every BaseAppCompatActivity subclass
     * below receives before any members of its own.
     */
    @Override
    public final void injectBaseAppCompatActivity(BaseAppCompatActivity baseAppCompatActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(baseAppCompatActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(baseAppCompatActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(baseAppCompatActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(baseAppCompatActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(baseAppCompatActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(baseAppCompatActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(baseAppCompatActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(baseAppCompatActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectBonusDetailActivity(BonusDetailActivity bonusDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(bonusDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(bonusDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(bonusDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      BonusDetailActivity_MembersInjector.injectAppImageLoader(bonusDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Only the three BaseActivity fields are set here, with no image loader, unlike the other
     * bonus screens.
     */
    @Override
    public final void injectBonusEarningFilterActivity(BonusEarningFilterActivity bonusEarningFilterActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(bonusEarningFilterActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(bonusEarningFilterActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(bonusEarningFilterActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectBonusEarningsActivity(BonusEarningsActivity bonusEarningsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(bonusEarningsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(bonusEarningsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(bonusEarningsActivity, singletonCImpl.preferenceHelperProvider.get());
      BonusEarningsActivity_MembersInjector.injectAppImageLoader(bonusEarningsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectBonusHomeActivity(BonusHomeActivity bonusHomeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(bonusHomeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(bonusHomeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(bonusHomeActivity, singletonCImpl.preferenceHelperProvider.get());
      BonusHomeActivity_MembersInjector.injectAppImageLoader(bonusHomeActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectMelvoRiaHomeActivity(MelvoRiaHomeActivity melvoRiaHomeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(melvoRiaHomeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(melvoRiaHomeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(melvoRiaHomeActivity, singletonCImpl.preferenceHelperProvider.get());
      MelvoRiaHomeActivity_MembersInjector.injectAppImageLoader(melvoRiaHomeActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectChampionProfileActivity(ChampionProfileActivity championProfileActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(championProfileActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(championProfileActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(championProfileActivity, singletonCImpl.preferenceHelperProvider.get());
      ChampionProfileActivity_MembersInjector.injectAppImageLoader(championProfileActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectChatActivity(ChatActivity chatActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(chatActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(chatActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(chatActivity, singletonCImpl.preferenceHelperProvider.get());
      ChatActivity_MembersInjector.injectAppImageLoader(chatActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      // Gson is passed as a Lazy wrapper, so it is not obtained until the chat screen first calls
      // get. Repeated gets return the same instance.
      ChatActivity_MembersInjector.injectGson(chatActivity, DoubleCheck.lazy(singletonCImpl.provideGsonProvider));
    }

    @Override
    public final void injectCompetitionDetailsActivity(CompetitionDetailsActivity competitionDetailsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(competitionDetailsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(competitionDetailsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(competitionDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      CompetitionDetailsActivity_MembersInjector.injectAppImageLoader(competitionDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Only the three BaseActivity fields are set here.
     */
    @Override
    public final void injectCountryListActivity(CountryListActivity countryListActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(countryListActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(countryListActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(countryListActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    /**
     * Receives exactly the eight inherited BaseAppCompatActivity fields and nothing else.
     */
    @Override
    public final void injectCreatePasswordActivity(CreatePasswordActivity createPasswordActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(createPasswordActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(createPasswordActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(createPasswordActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(createPasswordActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(createPasswordActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(createPasswordActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(createPasswordActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(createPasswordActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    /**
     * Receives the eight inherited fields, then its own image loader last.
     */
    @Override
    public final void injectDocumentActivity(DocumentActivity documentActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(documentActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(documentActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(documentActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(documentActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(documentActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(documentActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(documentActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(documentActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      DocumentActivity_MembersInjector.injectAppImageLoader(documentActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Receives the eight inherited fields, then its own image loader last.
     */
    @Override
    public final void injectEarningActivity(EarningActivity earningActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(earningActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(earningActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(earningActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(earningActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(earningActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(earningActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(earningActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(earningActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      EarningActivity_MembersInjector.injectAppImageLoader(earningActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    /**
     * Like the password screen, receives exactly the eight inherited fields and nothing else.
     */
    @Override
    public final void injectEnterEmailActivity(EnterEmailActivity enterEmailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(enterEmailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(enterEmailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(enterEmailActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(enterEmailActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(enterEmailActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(enterEmailActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(enterEmailActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(enterEmailActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }
  }
}
