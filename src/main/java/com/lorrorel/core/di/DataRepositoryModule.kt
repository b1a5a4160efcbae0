/*
 * Tells Hilt which implementation to inject for two interfaces. Each @Binds maps a requested
 * interface to its concrete class in the singleton component, so LocationServiceImp and
 * NearByLocationRepositoryImp must be injectable themselves.
 */
package com.lorrorel.core.di

import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRepositoryImp
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.location.LocationServiceImp

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataRepositoryModule {
    @Binds
    abstract fun provideLocationRepository(locationServiceImp: LocationServiceImp): LocationService

    @Binds
    abstract fun provideNearByLocationRepository(nearByLocationRepositoryImp: NearByLocationRepositoryImp): NearByLocationRepository
}
