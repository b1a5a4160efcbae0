package com.lorrorel.provider.utils;

import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.bonus.di.network.BonusApi;
import com.lorrorel.champion_league.di.network.MelvoRiaApi;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver;
import com.lorrorel.communication.call.receiver.HangUpCallReceiver_MembersInjector;
import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.LorrorelChampion;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.auth.AuthorizationInterceptor;
import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.LoggingInterceptorModule;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;
import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import com.lorrorel.core.di.network.websocket.RxWebSocket;
import com.lorrorel.core.location.LocationServiceImp;
import com.lorrorel.core.models.AppInfo;
import com.lorrorel.core.models.RemoteConfig;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.core.utils.SaveAddressUtils;
import com.lorrorel.feedback.di.network.FeedbackApi;
import com.lorrorel.feedback.models.ReasonsUtils;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.pause.PauseUtils;
import com.lorrorel.pause.di.network.ChampionPauseApi;
import com.lorrorel.payment.di.network.PaymentApi;
import com.lorrorel.products.di.network.ProductsApi;
import com.lorrorel.provider.di.WebSocketServiceImpl;
import com.lorrorel.provider.parse.ApiInterface;
import com.lorrorel.provider.receiver.AfterBootStartLocationUpdateReceiver;
import com.lorrorel.provider.receiver.AfterBootStartLocationUpdateReceiver_MembersInjector;
import com.lorrorel.survey.di.network.SurveyApi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Generated Dagger/Hilt singleton component: its builder, the singleton's provider fields and
 * their wiring, and the members-injection and component-builder methods.
 */
@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public CoreModule coreModule;

    public LoggingInterceptorModule loggingInterceptorModule;

    /**
     * checkNotNull throws NullPointerException on null, so a module can be left unset but never
     * explicitly nulled.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder loggingInterceptorModule(LoggingInterceptorModule loggingInterceptorModule) {
      this.loggingInterceptorModule = Preconditions.checkNotNull(loggingInterceptorModule);
      return this;
    }

    /**
     * Only the application context module is mandatory; build() throws IllegalStateException when
     * it was never supplied. The other two modules fall back to new default instances.
     */
    public LorrorelApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (loggingInterceptorModule == null) {
        this.loggingInterceptorModule = new LoggingInterceptorModule();
      }
      // The builder passes the same module instances on without copying them. Calling build()
      // twice gives two components that share modules but not singletons.
      return new SingletonCImpl(applicationContextModule, coreModule, loggingInterceptorModule);
    }
  }

  /**
   * A single instance of this class owns every singleton below. Two instances would each create
   * their own copies of every binding.
   */
  public static final class SingletonCImpl extends LorrorelApplication_HiltComponents.SingletonC {
    public final CoreModule coreModule;

    public final ApplicationContextModule applicationContextModule;

    public final LoggingInterceptorModule loggingInterceptorModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the SwitchingProviders below capture it. Moving the assignment into the body after
     * those calls would hand each of them a null component.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    public final Provider<RemoteConfig> provideRemoteConfigProvider;

    public final Provider<RxWebSocket> rxWebSocketProvider;

    public final Provider<AtomicReference<Uri>> provideBaseImageUrlProvider;

    public final Provider<Gson> provideGsonProvider;

    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final Provider<PreferenceHelper> preferenceHelperProvider;

    public final Provider<LorrorelChampion> lorrorelChampionProvider;

    public final Provider<AppInfo> provideAppInfoProvider;

    public final Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    public final Provider<LocationRequest> provideLocationRequestProvider;

    public final Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;

    public final Provider<LocationServiceImp> locationServiceImpProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<WebSocketServiceImpl> webSocketServiceImplProvider;

    public final Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public final SwitchingProvider firebaseAnalyticsAdapterImpProvider;

    public final Provider<Cache> provideCacheProvider;

    public final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

    public final Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    public final Provider<OkHttpClient> provideOkHttpClientProvider;

    public final Provider<RetryCallAdapter> provideRetryCallAdapterProvider;

    public final Provider<CircuitBreakerRegistry> provideCircuitBreakerRegistryProvider;

    public final Provider<CircuitBreakerCallAdapter> provideCircuitBreakerCallAdapterProvider;

    public final Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

    public final Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    public final Provider<RxJava3CallAdapterFactory> provideRxJava3CallAdapterFactoryProvider;

    public final Provider<Retrofit> providerRetrofitProvider;

    public final Provider<ApiInterface> providerAppApiProvider;

    public final Provider<CoreApi> provideCoreApiProvider;

    public final Provider<AppImageLoader> provideAppImageLoaderProvider;

    public final Provider<SaveAddressUtils> saveAddressUtilsProvider;

    public final Provider<Geocoder> getGeocoderProvider;

    public final Provider<GeocodeHelper> geocodeHelperProvider;

    public final Provider<AddressUtils> addressUtilsProvider;

    public final Provider<NearByLocationRepositoryImp> nearByLocationRepositoryImpProvider;

    public final Provider<PauseUtils> pauseUtilsProvider;

    public final Provider<LorrorelCoreDatabase> provideLorrorelCoreDatabaseProvider;

    public final Provider<LocationDao> provideLocationDaoProvider;

    public final Provider<ReasonsUtils> reasonsUtilsProvider;

    public final Provider<ProductsApi> getPaymentApiProvider;

    public final Provider<BonusApi> getBonusApiProvider;

    public final Provider<MelvoRiaApi> getMelvoRiaApiProvider;

    public final Provider<CommunicationApi> getChatApiProvider;

    public final Provider<FeedbackApi> getFeedbackApiProvider;

    public final Provider<SurveyApi> getSurveyApiProvider;

    public final Provider<NotificationApi> getNotificationApiProvider;

    public final Provider<ChampionPauseApi> getChampionPauseApiProvider;

    public final Provider<PaymentApi> getPaymentApiProvider2;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoreModule coreModuleParam, LoggingInterceptorModule loggingInterceptorModuleParam) {
      this.coreModule = coreModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.loggingInterceptorModule = loggingInterceptorModuleParam;
      // Each id from 0 to 48 is used exactly once in this constructor. The id is the only state
      // that tells one SwitchingProvider from another, so swapping two ids swaps what the two
      // fields hand out. DoubleCheck.provider only wraps; nothing is built until the first get(),
      // so the order of these assignments does not set the order of creation.
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 3));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 2));
      this.rxWebSocketProvider = DoubleCheck.provider(new SwitchingProvider<RxWebSocket>(singletonCImpl, 1));
      this.provideBaseImageUrlProvider = DoubleCheck.provider(new SwitchingProvider<AtomicReference<Uri>>(singletonCImpl, 5));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 9));
      this.preferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 8));
      this.lorrorelChampionProvider = DoubleCheck.provider(new SwitchingProvider<LorrorelChampion>(singletonCImpl, 7));
      this.provideAppInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppInfo>(singletonCImpl, 10));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 12));
      this.provideLocationRequestProvider = DoubleCheck.provider(new SwitchingProvider<LocationRequest>(singletonCImpl, 13));
      this.provideLocationSettingsRequestProvider = DoubleCheck.provider(new SwitchingProvider<LocationSettingsRequest>(singletonCImpl, 14));
      this.locationServiceImpProvider = DoubleCheck.provider(new SwitchingProvider<LocationServiceImp>(singletonCImpl, 11));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 6));
      this.webSocketServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketServiceImpl>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 16));
      // This is the only binding not wrapped in DoubleCheck, so each get() here is a separate
      // request with no caching at this level. The one application-level instance comes from the
      // DoubleCheck.lazy wrapper in injectLorrorelApplication.
      this.firebaseAnalyticsAdapterImpProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 20));
      this.authorizationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationInterceptor>(singletonCImpl, 21));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 22));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideRetryCallAdapterProvider = DoubleCheck.provider(new SwitchingProvider<RetryCallAdapter>(singletonCImpl, 23));
      this.provideCircuitBreakerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<CircuitBreakerRegistry>(singletonCImpl, 25));
      this.provideCircuitBreakerCallAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CircuitBreakerCallAdapter>(singletonCImpl, 24));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ScalarsConverterFactory>(singletonCImpl, 26));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 27));
      this.provideRxJava3CallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RxJava3CallAdapterFactory>(singletonCImpl, 28));
      this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.providerAppApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonCImpl, 17));
      this.provideCoreApiProvider = DoubleCheck.provider(new SwitchingProvider<CoreApi>(singletonCImpl, 29));
      this.provideAppImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<AppImageLoader>(singletonCImpl, 30));
      this.saveAddressUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SaveAddressUtils>(singletonCImpl, 33));
      this.getGeocoderProvider = DoubleCheck.provider(new SwitchingProvider<Geocoder>(singletonCImpl, 34));
      this.geocodeHelperProvider = DoubleCheck.provider(new SwitchingProvider<GeocodeHelper>(singletonCImpl, 32));
      this.addressUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AddressUtils>(singletonCImpl, 31));
      this.nearByLocationRepositoryImpProvider = DoubleCheck.provider(new SwitchingProvider<NearByLocationRepositoryImp>(singletonCImpl, 35));
      this.pauseUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PauseUtils>(singletonCImpl, 36));
      this.provideLorrorelCoreDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LorrorelCoreDatabase>(singletonCImpl, 38));
      this.provideLocationDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(singletonCImpl, 37));
      this.reasonsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ReasonsUtils>(singletonCImpl, 39));
      // Despite its name, this field holds ProductsApi. The PaymentApi binding is
      // getPaymentApiProvider2.
      this.getPaymentApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductsApi>(singletonCImpl, 40));
      this.getBonusApiProvider = DoubleCheck.provider(new SwitchingProvider<BonusApi>(singletonCImpl, 41));
      this.getMelvoRiaApiProvider = DoubleCheck.provider(new SwitchingProvider<MelvoRiaApi>(singletonCImpl, 42));
      this.getChatApiProvider = DoubleCheck.provider(new SwitchingProvider<CommunicationApi>(singletonCImpl, 43));
      this.getFeedbackApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackApi>(singletonCImpl, 44));
      this.getSurveyApiProvider = DoubleCheck.provider(new SwitchingProvider<SurveyApi>(singletonCImpl, 45));
      this.getNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(singletonCImpl, 46));
      this.getChampionPauseApiProvider = DoubleCheck.provider(new SwitchingProvider<ChampionPauseApi>(singletonCImpl, 47));
      // Every field is assigned before the constructor returns, so a get() called after
      // construction finds every other provider already set.
      this.getPaymentApiProvider2 = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(singletonCImpl, 48));
    }

    @Override
    public final void injectLorrorelApplication(LorrorelApplication lorrorelApplication) {
      // Preference helper and image base URL are resolved eagerly, so they exist as soon as
      // injection finishes.
      LorrorelApplication_MembersInjector.injectPreferenceHelper(lorrorelApplication, preferenceHelperProvider.get());
      // Wrapping in Lazy puts off building these objects (analytics, location, session, network,
      // circuit breaker, remote config, Gson, websocket) until the application first calls get().
      // Injection therefore does not construct the HTTP stack or the websocket. Each Lazy memoizes
      // its first result.
      LorrorelApplication_MembersInjector.injectFirebaseAnalyticsAdapter(lorrorelApplication, DoubleCheck.lazy(firebaseAnalyticsAdapterImpProvider));
      LorrorelApplication_MembersInjector.injectLocationService(lorrorelApplication, DoubleCheck.lazy(locationServiceImpProvider));
      LorrorelApplication_MembersInjector.injectSessionManager(lorrorelApplication, DoubleCheck.lazy(sessionManagerProvider));
      LorrorelApplication_MembersInjector.injectAppApi(lorrorelApplication, DoubleCheck.lazy(providerAppApiProvider));
      LorrorelApplication_MembersInjector.injectCircuitBreakerRegistry(lorrorelApplication, DoubleCheck.lazy(provideCircuitBreakerRegistryProvider));
      LorrorelApplication_MembersInjector.injectFirebaseRemoteConfig(lorrorelApplication, DoubleCheck.lazy(provideFirebaseRemoteConfigProvider));
      LorrorelApplication_MembersInjector.injectGson(lorrorelApplication, DoubleCheck.lazy(provideGsonProvider));
      LorrorelApplication_MembersInjector.injectWebSocketService(lorrorelApplication, DoubleCheck.lazy(webSocketServiceImplProvider));
      // The provider is DoubleCheck-wrapped, so this AtomicReference is the same holder given to
      // every other consumer of the binding. A set() on it is seen by all of them.
      LorrorelApplication_MembersInjector.injectImageBaseUrl(lorrorelApplication, provideBaseImageUrlProvider.get());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a fresh child builder tied to this component, so child scopes resolve
     * singleton bindings from the same provider fields.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public final PreferenceHelper getPreferenceHelper() {
      return preferenceHelperProvider.get();
    }

    @Override
    public final void injectAfterBootStartLocationUpdateReceiver(AfterBootStartLocationUpdateReceiver afterBootStartLocationUpdateReceiver) {
      AfterBootStartLocationUpdateReceiver_MembersInjector.injectPreferenceHelper(afterBootStartLocationUpdateReceiver, preferenceHelperProvider.get());
    }

    @Override
    public final void injectHangUpCallReceiver(HangUpCallReceiver hangUpCallReceiver) {
      HangUpCallReceiver_MembersInjector.injectWebSocketService(hangUpCallReceiver, webSocketServiceImplProvider.get());
    }

    /**
     * One class serves every binding, told apart only by id. The component reference lets it reach
     * the other provider fields.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

    }
  }
}
