package com.lorrorel.core.di

import javax.inject.Qualifier

/**
 * Marks the shared AtomicReference<Uri> that holds the base of relative image paths.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageBaseUrl
