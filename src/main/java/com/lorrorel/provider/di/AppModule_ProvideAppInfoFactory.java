/*
 * Supplies the AppInfo binding by delegating to the module's provideAppInfo through one shared
 * factory object; the binding carries singleton scope metadata, but the factory itself calls the
 * module afresh on every get().
 */
package com.lorrorel.provider.di;

import com.lorrorel.core.models.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  @Override
  public AppInfo get() {
    return provideAppInfo();
  }

  public static AppModule_ProvideAppInfoFactory create() {
    // InstanceHolder's static field is created once by JVM class initialization on first access,
    // so every create() returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppInfo provideAppInfo() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppInfo());
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideAppInfoFactory INSTANCE = new AppModule_ProvideAppInfoFactory();
  }
}
