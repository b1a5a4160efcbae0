package com.lorrorel.core.di

import com.lorrorel.core.PreferenceHelper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the PreferenceHelper from code that Hilt does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreferenceHelperFactory {
    fun getPreferenceHelper(): PreferenceHelper
}
