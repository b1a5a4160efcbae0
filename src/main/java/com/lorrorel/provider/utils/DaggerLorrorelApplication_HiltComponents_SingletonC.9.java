package com.lorrorel.provider.utils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.base.BaseActivity_MembersInjector;
import com.lorrorel.payment.product.ProductPaymentActivity;
import com.lorrorel.payment.product.ProductPaymentActivity_MembersInjector;
import com.lorrorel.payment.product.SavingWithdrawalActivity;
import com.lorrorel.payment.product.SavingWithdrawalActivity_MembersInjector;
import com.lorrorel.payment.topup.processor.ProcessorListActivity;
import com.lorrorel.products.home.ProductsActivity;
import com.lorrorel.products.home.ProductsActivity_MembersInjector;
import com.lorrorel.products.product_detail.ProductDetailActivity;
import com.lorrorel.products.product_detail.ProductDetailActivity_MembersInjector;
import com.lorrorel.promotion.referral.ReferralDisplayActivity;
import com.lorrorel.provider.activities.BaseAppCompatActivity_MembersInjector;
import com.lorrorel.provider.activities.PaymentDetailsActivity;
import com.lorrorel.provider.activities.PaymentDetailsActivity_MembersInjector;
import com.lorrorel.provider.activities.PaymentRequestActivity;
import com.lorrorel.provider.activities.PaymentRequestActivity_MembersInjector;
import com.lorrorel.provider.activities.ProfileActivity;
import com.lorrorel.provider.activities.ProfileActivity_MembersInjector;
import com.lorrorel.provider.activities.ReferralEnterActivity;
import com.lorrorel.provider.activities.ReferralEnterActivity_MembersInjector;
import com.lorrorel.provider.activities.RegisterCreatePasswordActivity;
import com.lorrorel.provider.activities.RegisterOtpActivity;
import com.lorrorel.provider.activities.SelectVehicleActivity;
import com.lorrorel.provider.activities.SelectVehicleActivity_MembersInjector;
import com.lorrorel.provider.activities.SettingActivity;
import com.lorrorel.provider.activities.SignInActivity;
import com.lorrorel.provider.activities.SplashScreenActivity;
import com.lorrorel.provider.serviceOutage.ServiceOutageActivity;
import com.lorrorel.provider.serviceOutage.ServiceOutageActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

/**
 * Holds the component implementations. Only the activity-level component appears here, and it
 * reaches app-wide bindings through its SingletonCImpl reference.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each inject method sets the injected members of one activity type in
   * a fixed order: BaseActivity members, then BaseAppCompatActivity members where used, then the
   * activity's own. Each call sets exactly one field, so dropping a line leaves that field unset.
   */
  public static final class ActivityCImpl extends LorrorelApplication_HiltComponents.ActivityC {
    /**
     * Every binding except navigation is read from this parent reference, so all activities share
     * whatever scope those providers give.
     */
    public final SingletonCImpl singletonCImpl;

    @Override
    public final void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity) {
      // Navigation comes from a method on this component, not from a SingletonCImpl provider. Its
      // lifetime therefore follows whatever lorrorelNavigationImp() returns, not the shared providers
      // used below.
      BaseActivity_MembersInjector.injectLorrorelNavigation(paymentDetailsActivity, lorrorelNavigationImp());
      // This local copy of the parent reference only shortens the reads below. It does not change
      // which instances are handed out.
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      // The cast assumes the analytics provider yields a FirebaseAnalyticsAdapter. If that binding
      // is changed to another type, injection fails here with a ClassCastException as the activity
      // is injected.
      BaseActivity_MembersInjector.injectAnalyticsAdapter(paymentDetailsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(paymentDetailsActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(paymentDetailsActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(paymentDetailsActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(paymentDetailsActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(paymentDetailsActivity, singletonCImpl.provideLocationDaoProvider.get());
      // The session manager is passed as DoubleCheck.lazy, so injection does not build it. The
      // first get() on that Lazy creates it, and later calls return the same object. The other
      // members here are fetched with get() at injection time.
      BaseAppCompatActivity_MembersInjector.injectSessionManager(paymentDetailsActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      // Besides the shared members, only the payment-details, payment-request, profile,
      // select-vehicle, product and saving-withdrawal screens receive an image loader.
      PaymentDetailsActivity_MembersInjector.injectAppImageLoader(paymentDetailsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(splashScreenActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(splashScreenActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(splashScreenActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(splashScreenActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(splashScreenActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(splashScreenActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(splashScreenActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(splashScreenActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectRegisterOtpActivity(RegisterOtpActivity registerOtpActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(registerOtpActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(registerOtpActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(registerOtpActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(registerOtpActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(registerOtpActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(registerOtpActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(registerOtpActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(registerOtpActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectRegisterCreatePasswordActivity(
        RegisterCreatePasswordActivity registerCreatePasswordActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(registerCreatePasswordActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(registerCreatePasswordActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(registerCreatePasswordActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(registerCreatePasswordActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(registerCreatePasswordActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(registerCreatePasswordActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(registerCreatePasswordActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(registerCreatePasswordActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectSignInActivity(SignInActivity signInActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(signInActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(signInActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(signInActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(signInActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(signInActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(signInActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(signInActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(signInActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(paymentRequestActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(paymentRequestActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(paymentRequestActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(paymentRequestActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(paymentRequestActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(paymentRequestActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(paymentRequestActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(paymentRequestActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      PaymentRequestActivity_MembersInjector.injectAppImageLoader(paymentRequestActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProfileActivity(ProfileActivity profileActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(profileActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(profileActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(profileActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(profileActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(profileActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(profileActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(profileActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(profileActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      ProfileActivity_MembersInjector.injectAppImageLoader(profileActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectReferralEnterActivity(ReferralEnterActivity referralEnterActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(referralEnterActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(referralEnterActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(referralEnterActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(referralEnterActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(referralEnterActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(referralEnterActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(referralEnterActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(referralEnterActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      // The app API is also wrapped lazily, so this screen creates it only on the first get(), not
      // during injection.
      ReferralEnterActivity_MembersInjector.injectAppApi(referralEnterActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
    }

    @Override
    public final void injectSelectVehicleActivity(SelectVehicleActivity selectVehicleActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(selectVehicleActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(selectVehicleActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(selectVehicleActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(selectVehicleActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(selectVehicleActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(selectVehicleActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(selectVehicleActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(selectVehicleActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
      // The app API is created on first use like the session manager, while the image loader below
      // is fetched right away.
      SelectVehicleActivity_MembersInjector.injectAppApi(selectVehicleActivity, DoubleCheck.lazy(singletonCImpl.providerAppApiProvider));
      SelectVehicleActivity_MembersInjector.injectAppImageLoader(selectVehicleActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectSettingActivity(SettingActivity settingActivity) {
      BaseActivity_MembersInjector.injectLorrorelNavigation(settingActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(settingActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(settingActivity, singletonCImpl.preferenceHelperProvider.get());
      BaseAppCompatActivity_MembersInjector.injectAddressUtils(settingActivity, singletonCImpl.addressUtilsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationService(settingActivity, singletonCImpl.locationServiceImpProvider.get());
      BaseAppCompatActivity_MembersInjector.injectFirebaseAnalytics(settingActivity, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      BaseAppCompatActivity_MembersInjector.injectLocationDao(settingActivity, singletonCImpl.provideLocationDaoProvider.get());
      BaseAppCompatActivity_MembersInjector.injectSessionManager(settingActivity, DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));
    }

    @Override
    public final void injectProductPaymentActivity(ProductPaymentActivity productPaymentActivity) {
      // This sets only the three BaseActivity members and the image loader. None of the
      // BaseAppCompatActivity setters run for this screen.
      BaseActivity_MembersInjector.injectLorrorelNavigation(productPaymentActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(productPaymentActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(productPaymentActivity, singletonCImpl.preferenceHelperProvider.get());
      ProductPaymentActivity_MembersInjector.injectAppImageLoader(productPaymentActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProductDetailActivity(ProductDetailActivity productDetailActivity) {
      // This follows the same reduced set as product payment: the BaseActivity members plus the
      // image loader, with no location, address or session members.
      BaseActivity_MembersInjector.injectLorrorelNavigation(productDetailActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(productDetailActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(productDetailActivity, singletonCImpl.preferenceHelperProvider.get());
      ProductDetailActivity_MembersInjector.injectAppImageLoader(productDetailActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProductsActivity(ProductsActivity productsActivity) {
      // This also skips every BaseAppCompatActivity setter, so the location, session and address
      // fields are not set for this screen.
      BaseActivity_MembersInjector.injectLorrorelNavigation(productsActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(productsActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(productsActivity, singletonCImpl.preferenceHelperProvider.get());
      ProductsActivity_MembersInjector.injectAppImageLoader(productsActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }

    @Override
    public final void injectProcessorListActivity(ProcessorListActivity processorListActivity) {
      // Only the three BaseActivity members are set for the processor list; it has no
      // screen-specific members.
      BaseActivity_MembersInjector.injectLorrorelNavigation(processorListActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(processorListActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(processorListActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectReferralDisplayActivity(ReferralDisplayActivity referralDisplayActivity) {
      // Referral display gets only navigation, analytics adapter and preference helper, unlike
      // referral enter, which also gets the full base set and the lazy app API.
      BaseActivity_MembersInjector.injectLorrorelNavigation(referralDisplayActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(referralDisplayActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(referralDisplayActivity, singletonCImpl.preferenceHelperProvider.get());
    }

    @Override
    public final void injectServiceOutageActivity(ServiceOutageActivity serviceOutageActivity) {
      // The outage screen skips the BaseAppCompatActivity setters and adds only the circuit
      // breaker registry.
      BaseActivity_MembersInjector.injectLorrorelNavigation(serviceOutageActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(serviceOutageActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(serviceOutageActivity, singletonCImpl.preferenceHelperProvider.get());
      // The circuit breaker registry is fetched eagerly, so it already exists when the outage
      // screen first reads it.
      ServiceOutageActivity_MembersInjector.injectCircuitBreakerRegistry(serviceOutageActivity, singletonCImpl.provideCircuitBreakerRegistryProvider.get());
    }

    @Override
    public final void injectSavingWithdrawalActivity(SavingWithdrawalActivity savingWithdrawalActivity) {
      // Saving withdrawal gets the BaseActivity members plus an image loader, fetched eagerly.
      BaseActivity_MembersInjector.injectLorrorelNavigation(savingWithdrawalActivity, lorrorelNavigationImp());
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      BaseActivity_MembersInjector.injectAnalyticsAdapter(savingWithdrawalActivity, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      BaseActivity_MembersInjector.injectPreferenceHelper(savingWithdrawalActivity, singletonCImpl.preferenceHelperProvider.get());
      SavingWithdrawalActivity_MembersInjector.injectAppImageLoader(savingWithdrawalActivity, singletonCImpl.provideAppImageLoaderProvider.get());
    }
  }
}
