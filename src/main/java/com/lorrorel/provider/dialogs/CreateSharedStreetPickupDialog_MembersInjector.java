/*
 * Injects three fields into a CreateSharedStreetPickupDialog. injectMembers reads the address
 * utility and the session manager from their providers immediately. The API is passed as a Lazy
 * instead, so the API object is not obtained during injection. Each field is set by its own static
 * method, and injectMembers calls these methods in a fixed sequence.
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
public final class CreateSharedStreetPickupDialog_MembersInjector implements MembersInjector<CreateSharedStreetPickupDialog> {
  public final Provider<AddressUtils> addressUtilsProvider;

  /**
   * This provider is not called during injection; it is wrapped in a new Lazy for each dialog that
   * is injected.
   */
  public final Provider<ApiInterface> appApiProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CreateSharedStreetPickupDialog_MembersInjector(
      Provider<AddressUtils> addressUtilsProvider, Provider<ApiInterface> appApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
    this.appApiProvider = appApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CreateSharedStreetPickupDialog> create(
      Provider<AddressUtils> addressUtilsProvider, Provider<ApiInterface> appApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateSharedStreetPickupDialog_MembersInjector(addressUtilsProvider, appApiProvider, sessionManagerProvider);
  }

  public static MembersInjector<CreateSharedStreetPickupDialog> create(
      javax.inject.Provider<AddressUtils> addressUtilsProvider,
      javax.inject.Provider<ApiInterface> appApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // The javax.inject providers are adapted to Dagger's Provider type so that both factory
    // methods produce identical injectors.
    return new CreateSharedStreetPickupDialog_MembersInjector(Providers.asDaggerProvider(addressUtilsProvider),
        Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  @Override
  public void injectMembers(CreateSharedStreetPickupDialog instance) {
    // None of the three setters reads another field, so the order of these calls does not change
    // the result.
    injectAddressUtils(instance, addressUtilsProvider.get());
    // DoubleCheck.lazy calls appApiProvider at most once per dialog and caches the result, so
    // repeated appApi.get() calls inside the dialog return the same object.
    injectAppApi(instance, DoubleCheck.lazy(appApiProvider));
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog.addressUtils")
  public static void injectAddressUtils(CreateSharedStreetPickupDialog instance,
      AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog.appApi")
  public static void injectAppApi(CreateSharedStreetPickupDialog instance,
      Lazy<ApiInterface> appApi) {
    // The field holds the Lazy wrapper and not an ApiInterface, so dialog code must call get() to
    // reach the API.
    instance.appApi = appApi;
  }

  @InjectedFieldSignature("com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog.sessionManager")
  public static void injectSessionManager(CreateSharedStreetPickupDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
