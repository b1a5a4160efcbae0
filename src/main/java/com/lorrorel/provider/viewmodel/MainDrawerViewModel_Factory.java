/*
 * Builds a fully wired MainDrawerViewModel in three stages: construction from six dependencies,
 * then the five base view model fields, then its GeocodeHelper field. Twelve providers are held,
 * one per dependency. get pulls from them in that order on every call and produces a new instance
 * each time. The create overloads accept either provider type, and newInstance offers construction
 * alone.
 */
package com.lorrorel.provider.viewmodel;

import android.app.Application;

import com.lorrorel.communication.di.network.CommunicationApi;
import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.SessionManager;
import com.lorrorel.core.data.database.dao.LocationDao;
import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.notification.di.network.NotificationApi;
import com.lorrorel.provider.parse.ApiInterface;
import com.lorrorel.survey.di.network.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDrawerViewModel_Factory implements Factory<MainDrawerViewModel> {
  /**
   * The first six providers, up to locationDaoProvider, are the constructor's arguments, in the
   * same order as newInstance's parameters.
   */
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SurveyApi> surveyApiProvider;

  public final Provider<CommunicationApi> communicationApiProvider;

  public final Provider<NotificationApi> notificationApiProvider;

  public final Provider<LocationDao> locationDaoProvider;

  /**
   * These five feed the base view model setters after construction.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<ApiInterface> apiAppClientProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * Set last, through MainDrawerViewModel_MembersInjector instead of the base class setters.
   */
  public final Provider<GeocodeHelper> geocodeHelperProvider;

  /**
   * Assigns all twelve providers without checks; a missing one shows up only when get reaches it.
   */
  public MainDrawerViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<Application> applicationProvider, Provider<SurveyApi> surveyApiProvider,
      Provider<CommunicationApi> communicationApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.communicationApiProvider = communicationApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiAppClientProvider = apiAppClientProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
  }

  /**
   * Wraps each of the twelve javax.inject providers with Providers.asDaggerProvider and passes
   * them on in the constructor's order.
   */
  public static MainDrawerViewModel_Factory create(
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SurveyApi> surveyApiProvider,
      javax.inject.Provider<CommunicationApi> communicationApiProvider,
      javax.inject.Provider<NotificationApi> notificationApiProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ApiInterface> apiAppClientProvider,
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<GeocodeHelper> geocodeHelperProvider) {
    return new MainDrawerViewModel_Factory(Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(surveyApiProvider), Providers.asDaggerProvider(communicationApiProvider), Providers.asDaggerProvider(notificationApiProvider), Providers.asDaggerProvider(locationDaoProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(apiAppClientProvider), Providers.asDaggerProvider(addressUtilsProvider), Providers.asDaggerProvider(geocodeHelperProvider));
  }

  /**
   * Runs only the constructor. An instance made here lacks the five base fields and the
   * GeocodeHelper until they are set separately, so the constructor itself cannot use them.
   */
  public static MainDrawerViewModel newInstance(LocationService locationService,
      Application application, SurveyApi surveyApi, CommunicationApi communicationApi,
      NotificationApi notificationApi, LocationDao locationDao) {
    return new MainDrawerViewModel(locationService, application, surveyApi, communicationApi, notificationApi, locationDao);
  }

  /**
   * Overload for callers that already hold the internal provider type; nothing is wrapped.
   */
  public static MainDrawerViewModel_Factory create(
      Provider<LocationService> locationServiceProvider, Provider<Application> applicationProvider,
      Provider<SurveyApi> surveyApiProvider, Provider<CommunicationApi> communicationApiProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<LocationDao> locationDaoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ApiInterface> apiAppClientProvider, Provider<AddressUtils> addressUtilsProvider,
      Provider<GeocodeHelper> geocodeHelperProvider) {
    return new MainDrawerViewModel_Factory(locationServiceProvider, applicationProvider, surveyApiProvider, communicationApiProvider, notificationApiProvider, locationDaoProvider, sessionManagerProvider, analyticsAdapterProvider, preferenceHelperProvider, apiAppClientProvider, addressUtilsProvider, geocodeHelperProvider);
  }

  @Override
  public MainDrawerViewModel get() {
    // The six get calls are evaluated left to right as arguments before the constructor runs. If
    // one throws, for example the fourth one for CommunicationApi, construction stops and the
    // later providers are never called.
    MainDrawerViewModel instance = newInstance(locationServiceProvider.get(), applicationProvider.get(), surveyApiProvider.get(), communicationApiProvider.get(), notificationApiProvider.get(), locationDaoProvider.get());
    // Base fields go in after construction, in this order: session manager, analytics adapter,
    // preference helper, API client, address utilities. If one of these providers throws, the
    // half-filled instance is dropped and the exception reaches get's caller.
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    com.lorrorel.core.base.BaseViewModel_MembersInjector.injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApiAppClient(instance, apiAppClientProvider.get());
    BaseViewModel_MembersInjector.injectAddressUtils(instance, addressUtilsProvider.get());
    // This is the twelfth and last provider read. Six went to the constructor and five to the base
    // setters, which leaves this one field.
    MainDrawerViewModel_MembersInjector.injectGeocodeHelper(instance, geocodeHelperProvider.get());
    // A new MainDrawerViewModel per call; the factory keeps no reference to what it returns.
    return instance;
  }
}
