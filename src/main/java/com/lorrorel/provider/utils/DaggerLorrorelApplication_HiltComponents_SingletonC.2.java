package com.lorrorel.provider.utils;

import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorrorel.bonus.di.BonusModule_GetBonusApiFactory;
import com.lorrorel.champion_league.di.MelvoRiaModule_GetMelvoRiaApiFactory;
import com.lorrorel.communication.call.service.VoiceCallingService;
import com.lorrorel.communication.call.service.VoiceCallingService_MembersInjector;
import com.lorrorel.communication.di.CommunicationModule_GetChatApiFactory;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.LorrorelChampion;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.auth.AuthorizationInterceptor;
import com.lorrorel.core.data.database.LorrorelCoreDatabase;
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp;
import com.lorrorel.core.di.CoreModule;
import com.lorrorel.core.di.CoreModule_GetGeocoderFactory;
import com.lorrorel.core.di.CoreModule_ProvideAppImageLoaderFactory;
import com.lorrorel.core.di.CoreModule_ProvideBaseImageUrlFactory;
import com.lorrorel.core.di.CoreModule_ProvideCacheFactory;
import com.lorrorel.core.di.CoreModule_ProvideCircuitBreakerCallAdapterFactory;
import com.lorrorel.core.di.CoreModule_ProvideCircuitBreakerRegistryFactory;
import com.lorrorel.core.di.CoreModule_ProvideCoreApiFactory;
import com.lorrorel.core.di.CoreModule_ProvideFusedLocationProviderClientFactory;
import com.lorrorel.core.di.CoreModule_ProvideLorrorelCoreDatabaseFactory;
import com.lorrorel.core.di.CoreModule_ProvideGsonConverterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideGsonFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationDaoFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationRequestFactory;
import com.lorrorel.core.di.CoreModule_ProvideLocationSettingsRequestFactory;
import com.lorrorel.core.di.CoreModule_ProvideOkHttpClientFactory;
import com.lorrorel.core.di.CoreModule_ProvideRetryCallAdapterFactory;
import com.lorrorel.core.di.CoreModule_ProvideRxJava3CallAdapterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideScalarsConverterFactoryFactory;
import com.lorrorel.core.di.CoreModule_ProvideSharedPreferencesFactory;
import com.lorrorel.core.di.CoreModule_ProviderRetrofitFactory;
import com.lorrorel.core.di.LoggingInterceptorModule;
import com.lorrorel.core.di.LoggingInterceptorModule_ProvideLoggingInterceptorFactory;
import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.di.network.circuitBreaker.CircuitBreakerCallAdapter;
import com.lorrorel.core.di.network.retry.RetryCallAdapter;
import com.lorrorel.core.di.network.websocket.RxWebSocket;
import com.lorrorel.core.location.LocationServiceImp;
import com.lorrorel.core.models.AppInfo;
import com.lorrorel.core.models.RemoteConfig;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.core.utils.SaveAddressUtils;
import com.lorrorel.feedback.di.FeedbackModule_GetFeedbackApiFactory;
import com.lorrorel.feedback.models.ReasonsUtils;
import com.lorrorel.notification.di.NotificationModule_GetNotificationApiFactory;
import com.lorrorel.pause.PauseUtils;
import com.lorrorel.pause.di.ChampionPausesModule_GetChampionPauseApiFactory;
import com.lorrorel.payment.di.PaymentModule_GetPaymentApiFactory;
import com.lorrorel.products.di.ProductsModule_GetPaymentApiFactory;
import com.lorrorel.provider.activities.UpdateServiceLorrorel;
import com.lorrorel.provider.activities.UpdateServiceLorrorel_MembersInjector;
import com.lorrorel.provider.di.AppModule_ProvideAppInfoFactory;
import com.lorrorel.provider.di.AppModule_ProvideFirebaseAnalyticsFactory;
import com.lorrorel.provider.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.lorrorel.provider.di.AppModule_ProvideRemoteConfigFactory;
import com.lorrorel.provider.di.AppModule_ProviderAppApiFactory;
import com.lorrorel.provider.di.FirebaseAnalyticsAdapterImp;
import com.lorrorel.provider.di.WebSocketServiceImpl;
import com.lorrorel.provider.notification.FcmMessagingService;
import com.lorrorel.provider.notification.FcmMessagingService_MembersInjector;
import com.lorrorel.survey.di.SurveyModule_GetSurveyApiFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@DaggerGenerated
public final class DaggerLorrorelApplication_HiltComponents_SingletonC {

  /**
   * Root component. Every Provider field is final and shared by the service, retained and view
   * model components built from it.
   */
  public static final class SingletonCImpl extends LorrorelApplication_HiltComponents.SingletonC {
    /**
     * Self reference so that nested providers and builders receive this same component instance.
     */
    public final SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final CoreModule coreModule;

    public final LoggingInterceptorModule loggingInterceptorModule;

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

    public final Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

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

    public final Provider<CoreApi> provideCoreApiProvider;

    public final Provider<SaveAddressUtils> saveAddressUtilsProvider;

    public final Provider<Geocoder> getGeocoderProvider;

    public final Provider<GeocodeHelper> geocodeHelperProvider;

    public final Provider<LorrorelCoreDatabase> provideLorrorelCoreDatabaseProvider;

    // Builds the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      @Override
      public final T get() {
        // The fields are copied into locals once, so each case reads them without repeated field
        // access.
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        int id = this.id;
        // Each id selects one binding. The id given to a SwitchingProvider must match its case
        // here, or callers get an object of the wrong type through the unchecked cast.
        switch (id) {
          case 0:
          // RxWebSocket is passed as a Lazy, so it and the RemoteConfig it needs are not resolved
          // when WebSocketServiceImpl is built. DoubleCheck.lazy builds it on the first get() and
          // returns that same object on every later call.
          return (T) new WebSocketServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.rxWebSocketProvider), singletonCImpl.provideGsonProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 1:
          // RxWebSocket reads RemoteConfig at construction, so the remote config binding must be
          // resolvable by then.
          return (T) new RxWebSocket(singletonCImpl.provideRemoteConfigProvider.get());

          case 2:
          return (T) AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 3:
          return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 4:
          // Gson depends on the base image URL holder, so any binding that needs Gson also
          // resolves case 5 first.
          return (T) CoreModule_ProvideGsonFactory.provideGson(singletonCImpl.coreModule, singletonCImpl.provideBaseImageUrlProvider.get());

          case 5:
          // The URL is held in an AtomicReference. Holders that share the same reference object
          // see a URL set after they were built. Gson, PreferenceHelper and the image loader (case
          // 30) all read from this binding.
          return (T) CoreModule_ProvideBaseImageUrlFactory.provideBaseImageUrl(singletonCImpl.coreModule);

          case 6:
          // SessionManager pulls LorrorelChampion (case 7), then PreferenceHelper (case 8),
          // SharedPreferences (case 9), Gson (case 4) and the base image URL (case 5), before
          // AppInfo and the location service.
          return (T) new SessionManager(singletonCImpl.lorrorelChampionProvider.get(), singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.locationServiceImpProvider.get());

          case 7:
          return (T) new LorrorelChampion(singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 8:
          return (T) new PreferenceHelper(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideBaseImageUrlProvider.get());

          case 9:
          return (T) CoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10:
          return (T) AppModule_ProvideAppInfoFactory.provideAppInfo();

          case 11:
          return (T) new LocationServiceImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFusedLocationProviderClientProvider.get(), singletonCImpl.provideLocationRequestProvider.get(), singletonCImpl.provideLocationSettingsRequestProvider.get());

          case 12:
          return (T) CoreModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          return (T) CoreModule_ProvideLocationRequestFactory.provideLocationRequest(singletonCImpl.coreModule);

          case 14:
          // The settings request is built from the LocationRequest binding (case 13). Changing
          // that request changes both what LocationServiceImp requests and what the settings check
          // tests.
          return (T) CoreModule_ProvideLocationSettingsRequestFactory.provideLocationSettingsRequest(singletonCImpl.coreModule, singletonCImpl.provideLocationRequestProvider.get());

          case 15:
          return (T) new FirebaseAnalyticsAdapterImp(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 16:
          return (T) AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // This API, cases 29 and 40 to 48 all come from the one Retrofit binding. They share its
          // HTTP client, interceptors, retry and circuit breaker adapters.
          return (T) AppModule_ProviderAppApiFactory.providerAppApi(singletonCImpl.providerRetrofitProvider.get());

          case 18:
          // Arguments follow the parameter order of providerRetrofit: client, retry adapter,
          // circuit breaker adapter, scalars converter, Gson converter, RxJava3 adapter.
          return (T) CoreModule_ProviderRetrofitFactory.providerRetrofit(singletonCImpl.coreModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideRetryCallAdapterProvider.get(), singletonCImpl.provideCircuitBreakerCallAdapterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideRxJava3CallAdapterFactoryProvider.get());

          case 19:
          return (T) CoreModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.coreModule, singletonCImpl.provideCacheProvider.get(), singletonCImpl.authorizationInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 20:
          return (T) CoreModule_ProvideCacheFactory.provideCache(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          // AuthorizationInterceptor needs SessionManager, so building the HTTP client (case 19)
          // and Retrofit (case 18) also pulls in LorrorelChampion, PreferenceHelper, AppInfo and
          // LocationServiceImp.
          return (T) new AuthorizationInterceptor(singletonCImpl.provideAppInfoProvider.get(), singletonCImpl.sessionManagerProvider.get());

          case 22:
          return (T) LoggingInterceptorModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.loggingInterceptorModule);

          case 23:
          // The retry adapter reads RemoteConfig, so building Retrofit resolves the Firebase
          // remote config binding (cases 2 and 3).
          return (T) CoreModule_ProvideRetryCallAdapterFactory.provideRetryCallAdapter(singletonCImpl.coreModule, singletonCImpl.provideRemoteConfigProvider.get());

          case 24:
          return (T) CoreModule_ProvideCircuitBreakerCallAdapterFactory.provideCircuitBreakerCallAdapter(singletonCImpl.coreModule, singletonCImpl.provideCircuitBreakerRegistryProvider.get());

          case 25:
          return (T) CoreModule_ProvideCircuitBreakerRegistryFactory.provideCircuitBreakerRegistry(singletonCImpl.coreModule);

          case 26:
          return (T) CoreModule_ProvideScalarsConverterFactoryFactory.provideScalarsConverterFactory(singletonCImpl.coreModule);

          case 27:
          return (T) CoreModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.coreModule, singletonCImpl.provideGsonProvider.get());

          case 28:
          return (T) CoreModule_ProvideRxJava3CallAdapterFactoryFactory.provideRxJava3CallAdapterFactory(singletonCImpl.coreModule);

          case 29:
          return (T) CoreModule_ProvideCoreApiFactory.provideCoreApi(singletonCImpl.coreModule, singletonCImpl.providerRetrofitProvider.get());

          case 30:
          return (T) CoreModule_ProvideAppImageLoaderFactory.provideAppImageLoader(singletonCImpl.coreModule, singletonCImpl.provideBaseImageUrlProvider.get());

          case 31:
          return (T) new AddressUtils(singletonCImpl.preferenceHelperProvider.get(), singletonCImpl.geocodeHelperProvider.get());

          case 32:
          // GeocodeHelper needs CoreApi (case 29), so geocoding also depends on Retrofit and the
          // whole HTTP stack.
          return (T) new GeocodeHelper(singletonCImpl.saveAddressUtilsProvider.get(), singletonCImpl.getGeocoderProvider.get(), singletonCImpl.provideCoreApiProvider.get(), singletonCImpl.preferenceHelperProvider.get());

          case 33:
          return (T) new SaveAddressUtils();

          case 34:
          return (T) CoreModule_GetGeocoderFactory.getGeocoder(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35:
          // NearByLocationRepositoryImp takes both SessionManager and GeocodeHelper. Building it
          // resolves the session chain and the HTTP chain.
          return (T) new NearByLocationRepositoryImp(singletonCImpl.sessionManagerProvider.get(), singletonCImpl.geocodeHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceHelperProvider.get());

          case 36:
          return (T) new PauseUtils();

          case 37:
          // The DAO comes from the database binding, so the first DAO request opens
          // LorrorelCoreDatabase (case 38).
          return (T) CoreModule_ProvideLocationDaoFactory.provideLocationDao(singletonCImpl.coreModule, singletonCImpl.provideLorrorelCoreDatabaseProvider.get());

          case 38:
          return (T) CoreModule_ProvideLorrorelCoreDatabaseFactory.provideLorrorelCoreDatabase(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39:
          return (T) new ReasonsUtils();

          case 40:
          return (T) ProductsModule_GetPaymentApiFactory.getPaymentApi(singletonCImpl.providerRetrofitProvider.get());

          case 41:
          return (T) BonusModule_GetBonusApiFactory.getBonusApi(singletonCImpl.providerRetrofitProvider.get());

          case 42:
          return (T) MelvoRiaModule_GetMelvoRiaApiFactory.getMelvoRiaApi(singletonCImpl.providerRetrofitProvider.get());

          case 43:
          return (T) CommunicationModule_GetChatApiFactory.getChatApi(singletonCImpl.providerRetrofitProvider.get());

          case 44:
          return (T) FeedbackModule_GetFeedbackApiFactory.getFeedbackApi(singletonCImpl.providerRetrofitProvider.get());

          case 45:
          return (T) SurveyModule_GetSurveyApiFactory.getSurveyApi(singletonCImpl.providerRetrofitProvider.get());

          case 46:
          return (T) NotificationModule_GetNotificationApiFactory.getNotificationApi(singletonCImpl.providerRetrofitProvider.get());

          case 47:
          return (T) ChampionPausesModule_GetChampionPauseApiFactory.getChampionPauseApi(singletonCImpl.providerRetrofitProvider.get());

          case 48:
          return (T) PaymentModule_GetPaymentApiFactory.getPaymentApi(singletonCImpl.providerRetrofitProvider.get());

          // An id with no case throws AssertionError carrying that id. Add a case whenever a new
          // id is handed out.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects services from the singleton component. Every value set below comes from a
   * singleton-level provider.
   */
  public static final class ServiceCImpl extends LorrorelApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectFcmMessagingService(FcmMessagingService fcmMessagingService) {
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      FcmMessagingService_MembersInjector.injectPreferenceHelper(fcmMessagingService, singletonCImpl.preferenceHelperProvider.get());
      FcmMessagingService_MembersInjector.injectSessionManager(fcmMessagingService, singletonCImpl.sessionManagerProvider.get());
      FcmMessagingService_MembersInjector.injectNotificationApi(fcmMessagingService, singletonCImpl.getNotificationApiProvider.get());
    }

    @Override
    public final void injectUpdateServiceLorrorel(UpdateServiceLorrorel updateServiceLorrorel) {
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      UpdateServiceLorrorel_MembersInjector.injectPreferenceHelper(updateServiceLorrorel, singletonCImpl.preferenceHelperProvider.get());
      // The injector takes the FirebaseAnalyticsAdapter interface. The object is the
      // FirebaseAnalyticsAdapterImp built in case 15.
      UpdateServiceLorrorel_MembersInjector.injectAnalyticsAdapter(updateServiceLorrorel, (FirebaseAnalyticsAdapter) singletonCImpl.firebaseAnalyticsAdapterImpProvider.get());
      UpdateServiceLorrorel_MembersInjector.injectLocationDao(updateServiceLorrorel, singletonCImpl.provideLocationDaoProvider.get());
    }

    @Override
    public final void injectVoiceCallingService(VoiceCallingService voiceCallingService) {
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      VoiceCallingService_MembersInjector.injectWebSocketService(voiceCallingService, singletonCImpl.webSocketServiceImplProvider.get());
      VoiceCallingService_MembersInjector.injectPreferenceHelper(voiceCallingService, singletonCImpl.preferenceHelperProvider.get());
    }
  }

  /**
   * Component that lives for the retained activity scope and holds the singleton component as its
   * parent.
   */
  public static final class ActivityRetainedCImpl extends LorrorelApplication_HiltComponents.ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck.provider keeps the first lifecycle it builds. Every later call on this
      // component returns that same instance.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
      SingletonCImpl singletonCImpl = this.singletonCImpl;
      // The activity builder receives both the singleton and the retained component, so
      // activity-level bindings can reach both.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the single lifecycle held by this retained component, not a new one per call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has no id or switch because this component provides only one binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        // The lifecycle factory takes no dependencies, so no component state is needed here.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Holds one SwitchingProvider per view model, keyed by the id each was created with.
   */
  public static final class ViewModelCImpl extends LorrorelApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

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
  }
}
