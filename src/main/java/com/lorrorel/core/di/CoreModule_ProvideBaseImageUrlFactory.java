/*
 * Dagger factory for the AtomicReference<Uri> bound under the ImageBaseUrl qualifier, delegating
 * to CoreModule.provideBaseImageUrl. The Singleton scope metadata only records the binding's
 * scope: this class keeps no instance, and each get() calls the module again.
 */
package com.lorrorel.core.di;

import android.net.Uri;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.concurrent.atomic.AtomicReference;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorrorel.core.di.ImageBaseUrl")
@DaggerGenerated
public final class CoreModule_ProvideBaseImageUrlFactory implements Factory<AtomicReference<Uri>> {
  public final CoreModule module;

  public CoreModule_ProvideBaseImageUrlFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AtomicReference<Uri> get() {
    return provideBaseImageUrl(module);
  }

  public static CoreModule_ProvideBaseImageUrlFactory create(CoreModule module) {
    return new CoreModule_ProvideBaseImageUrlFactory(module);
  }

  public static AtomicReference<Uri> provideBaseImageUrl(CoreModule instance) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseImageUrl());
  }
}
