/*
 * Fills three fields of UpdateServiceLorrorel from providers captured when either create overload
 * builds the injector. injectMembers fetches each value right away and hands it to one of the
 * class's own static inject methods, in the order preferenceHelper, analyticsAdapter, locationDao.
 */
package com.lorrorel.provider.activities;

import com.lorrorel.core.FirebaseAnalyticsAdapter;
import com.lorrorel.core.PreferenceHelper;
import com.lorrorel.core.data.database.dao.LocationDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Injects three fields straight into UpdateServiceLorrorel, with no base class injector involved.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateServiceLorrorel_MembersInjector implements MembersInjector<UpdateServiceLorrorel> {
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider;

  public final Provider<LocationDao> locationDaoProvider;

  // No null checks are made; a null provider fails only when injectMembers calls get() on it.
  public UpdateServiceLorrorel_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.analyticsAdapterProvider = analyticsAdapterProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  // Takes Dagger's internal providers as they are.
  public static MembersInjector<UpdateServiceLorrorel> create(
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new UpdateServiceLorrorel_MembersInjector(preferenceHelperProvider, analyticsAdapterProvider, locationDaoProvider);
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider to match the field types.
  public static MembersInjector<UpdateServiceLorrorel> create(
      javax.inject.Provider<PreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<FirebaseAnalyticsAdapter> analyticsAdapterProvider,
      javax.inject.Provider<LocationDao> locationDaoProvider) {
    return new UpdateServiceLorrorel_MembersInjector(Providers.asDaggerProvider(preferenceHelperProvider), Providers.asDaggerProvider(analyticsAdapterProvider), Providers.asDaggerProvider(locationDaoProvider));
  }

  // Every call asks each provider again. If one get() throws, the fields after it in this order
  // stay unset.
  @Override
  public void injectMembers(UpdateServiceLorrorel instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAnalyticsAdapter(instance, analyticsAdapterProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
  }

  // Each setter is public and static and assigns the field directly, so the service's fields
  // cannot be private. The annotation names the target field in full.
  @InjectedFieldSignature("com.lorrorel.provider.activities.UpdateServiceLorrorel.preferenceHelper")
  public static void injectPreferenceHelper(UpdateServiceLorrorel instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  @InjectedFieldSignature("com.lorrorel.provider.activities.UpdateServiceLorrorel.analyticsAdapter")
  public static void injectAnalyticsAdapter(UpdateServiceLorrorel instance,
      FirebaseAnalyticsAdapter analyticsAdapter) {
    instance.analyticsAdapter = analyticsAdapter;
  }

  @InjectedFieldSignature("com.lorrorel.provider.activities.UpdateServiceLorrorel.locationDao")
  public static void injectLocationDao(UpdateServiceLorrorel instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }
}
