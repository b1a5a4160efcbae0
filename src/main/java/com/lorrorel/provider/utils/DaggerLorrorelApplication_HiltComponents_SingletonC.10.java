package com.lorrorel.provider.utils;
import com.lorrorel.bonus.detailscreen.CampaignConditionsDialog;
import com.lorrorel.bonus.detailscreen.CampaignConditionsDialog_MembersInjector;
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment;
import com.lorrorel.champion_league.championProfile.MelvoRiaMyProfileFragment_MembersInjector;
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity;
import com.lorrorel.champion_league.competition.UpComingCompetitionListActivity_MembersInjector;
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment;
import com.lorrorel.champion_league.home.MelvoRiaHomeFragment_MembersInjector;
import com.lorrorel.champion_league.team.MelvoRiaMyTeamFragment;
import com.lorrorel.champion_league.team.TeamAchievementActivity;
import com.lorrorel.champion_league.team.TeamAchievementActivity_MembersInjector;
import com.lorrorel.champion_league.team.TeamDetailActivity;
import com.lorrorel.champion_league.team.TeamDetailActivity_MembersInjector;
import com.lorrorel.communication.call.VoiceActivity;
import com.lorrorel.communication.call.VoiceActivity_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.core.base.BaseFragment_MembersInjector;
import com.lorrorel.core.components.AppUpdateDialog;
import com.lorrorel.core.components.PhoneView;
import com.lorrorel.core.components.PhoneView_MembersInjector;
import com.lorrorel.feedback.component.FaceRatingView;
import com.lorrorel.payment.topup.TopUpActivity;
import com.lorrorel.payment.topup.token.TokenListActivity;
import com.lorrorel.provider.activities.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.provider.activities.TermsActivity;
import com.lorrorel.provider.activities.TripHistoryActivity;
import com.lorrorel.provider.activities.TripHistoryActivity_MembersInjector;
import com.lorrorel.provider.activities.TripHistoryDetailActivity;
import com.lorrorel.provider.activities.TripHistoryDetailActivity_MembersInjector;
import com.lorrorel.provider.activities.UnApprovedActivity;
import com.lorrorel.provider.activities.UnApprovedActivity_MembersInjector;
import com.lorrorel.provider.activities.UserProfileQrActivity;
import com.lorrorel.provider.activities.UserProfileQrActivity_MembersInjector;
import com.lorrorel.provider.activities.VehicleDetailsActivity;
import com.lorrorel.provider.activities.VehicleDetailsActivity_MembersInjector;
import com.lorrorel.provider.activities.WalletHistoryActivity;
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog;
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the nested component classes. Each inject method sets one type's fields from
 * singleton-level providers or activity-level bindings. Nested classes keep references to their
 * parent components rather than copies of their bindings.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

    // One instance per activity. Singleton-level providers are read through singletonCImpl, and
    // the navigation binding through this class itself.
    public static final class ActivityCImpl extends LorrorelApplication_HiltComponents.ActivityC {
        /**
         * A self-reference, so this class and the classes it builds reach this component the same
         * way.
         */
        public final ActivityCImpl activityCImpl = this;

        public final SingletonCImpl singletonCImpl;

        /**
         * Kept so that view builders created here can be tied to the retained component.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public final void injectTeamAchievementActivity(TeamAchievementActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            // The cast narrows the provider's value to the type the injector takes. If that
            // provider ever yields a different type, this throws ClassCastException at injection
            // time, not at build time.
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            TeamAchievementActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectTeamDetailActivity(TeamDetailActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            TeamDetailActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectTermsActivity(TermsActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            // DoubleCheck.lazy defers the session manager, so nothing is resolved until the
            // activity first calls get(). Later calls on the same Lazy return that first value.
            // Each injection makes a new Lazy, so separate activities do not share the cached
            // value through it.
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
        }

        @Override
        public final void injectTokenListActivity(TokenListActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
        }

        @Override
        public final void injectTopUpActivity(TopUpActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
        }

        @Override
        public final void injectTripHistoryActivity(TripHistoryActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
            TripHistoryActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectTripHistoryDetailActivity(TripHistoryDetailActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
            TripHistoryDetailActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectUnApprovedActivity(UnApprovedActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
            // The API is passed as a Lazy as well, so it is obtained only when this screen first
            // calls get().
            UnApprovedActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
        }

        @Override
        public final void injectUpComingCompetitionListActivity(UpComingCompetitionListActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            UpComingCompetitionListActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectUserProfileQrActivity(UserProfileQrActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
            UserProfileQrActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectVehicleDetailsActivity(VehicleDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
            VehicleDetailsActivity_MembersInjector.injectAppApi(instance, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
            VehicleDetailsActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectVoiceActivity(VoiceActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            VoiceActivity_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectWalletHistoryActivity(WalletHistoryActivity instance) {
            BaseActivity_MembersInjector.injectLorrorelNavigation(instance, activityCImpl.lorrorelNavigationImp());
            BaseActivity_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            BaseActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.preferenceHelperProvider.get());
            BaseAppCompatActivity_MembersInjector.injectAddressUtils(instance, singletonCImpl.addressUtilsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationService(instance, singletonCImpl.locationServiceImpProvider.get());
            BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
            BaseAppCompatActivity_MembersInjector.injectLocationDao(instance, singletonCImpl.provideLocationDaoProvider.get());
            BaseAppCompatActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        // Supplies the FragmentActivity bound to this activity component.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ActivityCImpl activityCImpl;

            public SwitchingProvider(ActivityCImpl activityCImpl) {
                this.activityCImpl = activityCImpl;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Nothing is cached here. Each get() calls the factory again with this component's
                // activity.
                return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);
            }
        }
    }

    // Holds only the singleton component, so views injected here can receive only singleton-level
    // bindings.
    public static final class ViewCImpl extends LorrorelApplication_HiltComponents.ViewC {
        public final SingletonCImpl singletonCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final void injectFaceRatingView(FaceRatingView faceRatingView) {
        }

        @Override
        public final void injectPhoneView(PhoneView phoneView) {
            // PhoneView's only injected member is the image loader.
            PhoneView_MembersInjector.injectAppImageLoader(phoneView, singletonCImpl.provideAppImageLoaderProvider.get());
        }
    }

    // Fragments take their bindings from the singleton component and reuse the host activity's
    // view-model factory.
    public static final class FragmentCImpl extends LorrorelApplication_HiltComponents.FragmentC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating to the activity means fragment view models come from the same factory
            // source as the host activity's.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog) {
        }

        @Override
        public final void injectCampaignConditionsDialog(CampaignConditionsDialog instance) {
            CampaignConditionsDialog_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectMelvoRiaHomeFragment(MelvoRiaHomeFragment instance) {
            // BaseFragment contributes only the analytics adapter. Fragments do not get the
            // navigation or preference-helper members that activities get.
            BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            MelvoRiaHomeFragment_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectMelvoRiaMyProfileFragment(MelvoRiaMyProfileFragment instance) {
            BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
            MelvoRiaMyProfileFragment_MembersInjector.injectAppImageLoader(instance, singletonCImpl.provideAppImageLoaderProvider.get());
        }

        @Override
        public final void injectMelvoRiaMyTeamFragment(MelvoRiaMyTeamFragment instance) {
            // Only the BaseFragment member is set; this fragment declares no injected field of its
            // own.
            BaseFragment_MembersInjector.injectAnalyticsAdapter(instance, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
        }

        @Override
        public final void injectConfirmPaymentReceivedDialog(ConfirmPaymentReceivedDialog confirmPaymentReceivedDialog) {
            // The dialog's only injected member is the image loader.
            ConfirmPaymentReceivedDialog_MembersInjector.injectAppImageLoader(confirmPaymentReceivedDialog, singletonCImpl.provideAppImageLoaderProvider.get());
        }
    }
}
