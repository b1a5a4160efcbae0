package com.lorrorel.provider.di

import com.lorrorel.core.LorrorelNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ActivityModule {

    /**
     * Installed in ActivityComponent, so LorrorelNavigation can be injected only where an activity
     * component exists.
     */
    @Binds
    abstract fun provideNavigationModule(lorrorelNavigationImp: LorrorelNavigationImp): LorrorelNavigation
}
