package com.lorrorel.core.di.network

/**
 * An API method with this annotation gets the session token added by AuthorizationInterceptor.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated
