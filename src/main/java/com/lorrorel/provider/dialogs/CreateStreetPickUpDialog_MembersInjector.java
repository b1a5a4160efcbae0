/*
 * Injects three fields into a CreateStreetPickUpDialog. The address utility and the session
 * manager are read from their providers as soon as injectMembers runs. The API is stored as a
 * Lazy, so its provider is only called when the dialog first needs it. Each field is assigned by a
 * separate static setter.
 */
package com.lorrorel.provider.dialogs;

import com.lorrorel.core.AddressUtils;
import com.lorrorel.core.SessionManager;
import com.lorrorel.provider.parse.ApiInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateStreetPickUpDialog_MembersInjector implements MembersInjector<CreateStreetPickUpDialog> {
  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * The API provider is never called directly here; it only becomes the source for each dialog's
   * Lazy.
   */
  public final Provider<ApiInterface> appApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CreateStreetPickUpDialog_MembersInjector(Provider<AddressUtils> addressUtilsProvider,
      Provider<ApiInterface> appApiProvider, Provider<SessionManager> sessionManagerProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
    this.appApiProvider = appApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreateStreetPickUpDialog> create(
      Provider<AddressUtils> addressUtilsProvider, Provider<ApiInterface> appApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateStreetPickUpDialog_MembersInjector(addressUtilsProvider, appApiProvider, sessionManagerProvider);
  }

  public static MembersInjector<CreateStreetPickUpDialog> create(
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<ApiInterface> appApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // The javax.inject providers are converted to Dagger providers, which leads to the same
    // constructor as the other overload.
    return new CreateStreetPickUpDialog_MembersInjector(Providers.asDaggerProvider(addressUtilsProvider),
        Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(CreateStreetPickUpDialog instance) {
    // Each call reads new values from the address and session providers, so a second injection
    // replaces both fields.
    injectAddressUtils(instance, addressUtilsProvider.get());
    // Each injection creates a new Lazy. That Lazy invokes appApiProvider once, on its first
    // get(), and caches the result for the rest of the dialog's life.
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateStreetPickUpDialog.addressUtils")
  public static void injectAddressUtils(CreateStreetPickUpDialog instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateStreetPickUpDialog.appApi")
  public static void injectAppApi(CreateStreetPickUpDialog instance, Lazy<ApiInterface> appApi) {
    // Code that reads appApi receives the Lazy itself and must call get() before it can use the
    // API.
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateStreetPickUpDialog.sessionManager")
  public static void injectSessionManager(CreateStreetPickUpDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
