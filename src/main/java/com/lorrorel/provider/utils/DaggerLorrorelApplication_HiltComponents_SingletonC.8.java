package com.lorrorel.provider.utils;
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity;
import com.lorrorel.champion_league.competition.GroupedCompetitionDetailActivity_MembersInjector;
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity;
import com.lorrorel.champion_league.competition.OnGoingCompetitionListActivity_MembersInjector;
import com.lorrorel.champion_league.halloffame.HallOfFameActivity;
import com.lorrorel.champion_league.halloffame.HallOfFameActivity_MembersInjector;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity;
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity_MembersInjector;
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity;
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity_MembersInjector;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.notification.details.NotificationItemActivity;
import com.lorrorel.notification.details.NotificationItemActivity_MembersInjector;
import com.lorrorel.notification.home.NotificationCenterActivity;
import com.lorrorel.notification.home.NotificationCenterActivity_MembersInjector;
import com.lorrorel.notification.picture.NotificationImageActivity;
import com.lorrorel.notification.picture.NotificationImageActivity_MembersInjector;
import com.lorrorel.pause.history.PauseTypeDetailActivity;
import com.lorrorel.pause.history.PauseViewLinkActivity;
import com.lorrorel.pause.home.PauseHomeActivity;
import com.lorrorel.pause.home.PauseHomeActivity_MembersInjector;
import com.lorrorel.pause.pause_request.PauseRequestActivity;
import com.lorrorel.pause.pause_request.PauseRequestActivity_MembersInjector;
import com.lorrorel.provider.activities.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.provider.activities.EnterPasswordActivity;
import com.lorrorel.provider.activities.ForgotPasswordOtpActivity;
import com.lorrorel.provider.activities.GiveChangeActivity;
import com.lorrorel.provider.activities.IncentiveDetailActivity;
import com.lorrorel.provider.activities.IncentiveDetailActivity_MembersInjector;
import com.lorrorel.provider.activities.MainDrawerActivity;
import com.lorrorel.provider.activities.MainDrawerActivity_MembersInjector;
import com.lorrorel.provider.activities.MinimumActivity;
import com.lorrorel.provider.activities.MinimumActivity_MembersInjector;
import com.lorrorel.provider.home.help.HelpActivity;
import com.lorrorel.provider.invoice.InvoiceDetailsActivity;
import com.lorrorel.provider.invoice.InvoiceDetailsActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

/**
 * Root singleton component for the application. Activity injection is delegated to the nested
 * ActivityCImpl, which reads shared bindings from its singletonCImpl.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component that fills the injected members of each supported activity. Each
   * inject method sets the BaseActivity members first, then any intermediate base class members,
   * then the activity's own members. An activity type without a method here is not injected by
   * this component.
   */
  public static final class ActivityCImpl extends LorrorelApplication_HiltComponents.ActivityC {
    /**
     * All app-wide bindings used by this activity component are reached through this reference. It
     * is final, so an ActivityCImpl stays tied to the one SingletonCImpl it holds.
     */
    public final SingletonCImpl singletonCImpl;

    @Override
    public final void injectEnterPasswordActivity(EnterPasswordActivity enterPasswordActivity) {
      // Navigation comes from this activity component through lorrorelNavigationImp(). Every other
      // member set in this class is read through singletonCImpl.
      BaseActivity_MembersInjector.injectLorrorelNavigation(enterPasswordActivity, lorrorelNavigationImp());
      // The cast is needed because the value from firebaseAnalyticsAdapterImpProvider is not typed
      // as FirebaseAnalyticsAdapter at this call. If that binding ever yields another type, a
      // ClassCastException is thrown here, while the activity is being injected, rather than when
      // the adapter is first used.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(enterPasswordActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      // Every provider here is read with get() at injection time, so an exception from any of them
      // aborts the injection of the whole activity.
      BaseActivity_MembersInjector.injectPreferenceHelper(enterPasswordActivity, singletonCImpl.preferenceHelperProvider.get());
      // The five BaseAppCompatActivity members follow the three BaseActivity members, which keeps
      // the steps in superclass-first order. Only EnterPasswordActivity,
      // ForgotPasswordOtpActivity, GiveChangeActivity, IncentiveDetailActivity, MainDrawerActivity
      // and MinimumActivity receive these five, and always in this order.
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(enterPasswordActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(enterPasswordActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(enterPasswordActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(enterPasswordActivity, singletonCImpl.provideLocationDaoProvider.get());
      // The session manager is passed as a Lazy, so nothing is built from sessionManagerProvider
      // while the activity is injected. The first get() on that Lazy calls the provider, and later
      // get() calls return the cached object. DoubleCheck guards the caching so concurrent first
      // calls still see one instance. This is the only member in this class that is not resolved
      // eagerly.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(enterPasswordActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectForgotPasswordOtpActivity(ForgotPasswordOtpActivity forgotPasswordOtpActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(forgotPasswordOtpActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(forgotPasswordOtpActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(forgotPasswordOtpActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(forgotPasswordOtpActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(forgotPasswordOtpActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(forgotPasswordOtpActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(forgotPasswordOtpActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(forgotPasswordOtpActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectGiveChangeActivity(GiveChangeActivity giveChangeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(giveChangeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(giveChangeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(giveChangeActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(giveChangeActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(giveChangeActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(giveChangeActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(giveChangeActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(giveChangeActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectGroupedCompetitionDetailActivity(GroupedCompetitionDetailActivity groupedCompetitionDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(groupedCompetitionDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(groupedCompetitionDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(groupedCompetitionDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      // Only the three BaseActivity members and the image loader are set here. No
      // BaseAppCompatActivity members are assigned to this activity.
      GroupedCompetitionDetailActivity_MembersInjector.injectAppImageLoader(groupedCompetitionDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectHallOfFameActivity(HallOfFameActivity hallOfFameActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(hallOfFameActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(hallOfFameActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(hallOfFameActivity, singletonCImpl.preferenceHelperProvider.get());
      HallOfFameActivity_MembersInjector.injectAppImageLoader(hallOfFameActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectHallOfFameFilterActivity(HallOfFameFilterActivity hallOfFameFilterActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(hallOfFameFilterActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(hallOfFameFilterActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(hallOfFameFilterActivity, singletonCImpl.preferenceHelperProvider.get());
      // The address utilities reach this activity through its own injector, not through
      // BaseAppCompatActivity_MembersInjector, unlike the six activities that take the five-step
      // base block.
      HallOfFameFilterActivity_MembersInjector.injectAddressUtils(hallOfFameFilterActivity, singletonCImpl.addressUtilsProvider.get());
      // This activity takes two members of its own, the address utilities and then the image
      // loader.
      HallOfFameFilterActivity_MembersInjector.injectAppImageLoader(hallOfFameFilterActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectHelpActivity(HelpActivity helpActivity) {
      // HelpActivity receives only the three BaseActivity members. A new injected field on it has
      // no effect until a matching step is added to this method.
      BaseActivity_MembersInjector.injectLorrorelNavigation(helpActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(helpActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(helpActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectIncentiveDetailActivity(IncentiveDetailActivity incentiveDetailActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(incentiveDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(incentiveDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(incentiveDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(incentiveDetailActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(incentiveDetailActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(incentiveDetailActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(incentiveDetailActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(incentiveDetailActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      // The image loader is set after the BaseAppCompatActivity block, so base-class members are
      // already in place when the activity's own injector runs.
      IncentiveDetailActivity_MembersInjector.injectAppImageLoader(incentiveDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectInvoiceDetailsActivity(InvoiceDetailsActivity invoiceDetailsActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(invoiceDetailsActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(invoiceDetailsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(invoiceDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      InvoiceDetailsActivity_MembersInjector.injectAppImageLoader(invoiceDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectLeaderBoardActivity(LeaderBoardActivity leaderBoardActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(leaderBoardActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(leaderBoardActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(leaderBoardActivity, singletonCImpl.preferenceHelperProvider.get());
      LeaderBoardActivity_MembersInjector.injectAppImageLoader(leaderBoardActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectMainDrawerActivity(MainDrawerActivity mainDrawerActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(mainDrawerActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(mainDrawerActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(mainDrawerActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(mainDrawerActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(mainDrawerActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(mainDrawerActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(mainDrawerActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(mainDrawerActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      // Like the other activities with the five-step base block, the activity-specific image
      // loader comes last.
      MainDrawerActivity_MembersInjector.injectAppImageLoader(mainDrawerActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectMinimumActivity(MinimumActivity minimumActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(minimumActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(minimumActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(minimumActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(minimumActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(minimumActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(minimumActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(minimumActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(minimumActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      MinimumActivity_MembersInjector.injectAppImageLoader(minimumActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationCenterActivity(NotificationCenterActivity notificationCenterActivity) {
      // The notification screens share one pattern: the three BaseActivity members followed by the
      // image loader.
      BaseActivity_MembersInjector.injectLorrorelNavigation(notificationCenterActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(notificationCenterActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(notificationCenterActivity, singletonCImpl.preferenceHelperProvider.get());
      NotificationCenterActivity_MembersInjector.injectAppImageLoader(notificationCenterActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationImageActivity(NotificationImageActivity notificationImageActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(notificationImageActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(notificationImageActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(notificationImageActivity, singletonCImpl.preferenceHelperProvider.get());
      NotificationImageActivity_MembersInjector.injectAppImageLoader(notificationImageActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectNotificationItemActivity(NotificationItemActivity notificationItemActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(notificationItemActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(notificationItemActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(notificationItemActivity, singletonCImpl.preferenceHelperProvider.get());
      NotificationItemActivity_MembersInjector.injectAppImageLoader(notificationItemActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectOnGoingCompetitionListActivity(OnGoingCompetitionListActivity onGoingCompetitionListActivity) {
      // The competition screens follow the same pattern as the notification screens, with the
      // image loader as their only extra member.
      BaseActivity_MembersInjector.injectLorrorelNavigation(onGoingCompetitionListActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(onGoingCompetitionListActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(onGoingCompetitionListActivity, singletonCImpl.preferenceHelperProvider.get());
      OnGoingCompetitionListActivity_MembersInjector.injectAppImageLoader(onGoingCompetitionListActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectPauseHomeActivity(PauseHomeActivity pauseHomeActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(pauseHomeActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(pauseHomeActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(pauseHomeActivity, singletonCImpl.preferenceHelperProvider.get());
      PauseHomeActivity_MembersInjector.injectAppImageLoader(pauseHomeActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      // The pause activities also receive pause utilities from singletonCImpl. The home and
      // request screens each take both the image loader and the pause utilities.
      PauseHomeActivity_MembersInjector.injectPauseUtils(pauseHomeActivity, singletonCImpl.pauseUtilsProvider.get());
    }

    @Override
    public final void injectPauseRequestActivity(PauseRequestActivity pauseRequestActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(pauseRequestActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(pauseRequestActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(pauseRequestActivity, singletonCImpl.preferenceHelperProvider.get());
      PauseRequestActivity_MembersInjector.injectAppImageLoader(pauseRequestActivity, singletonCImpl.provideAppImageLoaderProvider.get());
      PauseRequestActivity_MembersInjector.injectPauseUtils(pauseRequestActivity, singletonCImpl.pauseUtilsProvider.get());
    }

    @Override
    public final void injectPauseTypeDetailActivity(PauseTypeDetailActivity pauseTypeDetailActivity) {
      // PauseTypeDetailActivity gets only the three BaseActivity members, with no image loader or
      // pause utilities, unlike the other pause screens.
      BaseActivity_MembersInjector.injectLorrorelNavigation(pauseTypeDetailActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(pauseTypeDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(pauseTypeDetailActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectPauseViewLinkActivity(PauseViewLinkActivity pauseViewLinkActivity) {
      // PauseViewLinkActivity is injected with the BaseActivity members alone, matching
      // PauseTypeDetailActivity.
      BaseActivity_MembersInjector.injectLorrorelNavigation(pauseViewLinkActivity, lorrorelNavigationImp());
      BaseActivity_MembersInjector.injectAnalyticsAdapter(pauseViewLinkActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(pauseViewLinkActivity, singletonCImpl.preferenceHelperProvider.get());
    }
  }

}
