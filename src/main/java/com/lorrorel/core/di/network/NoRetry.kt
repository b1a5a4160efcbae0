package com.lorrorel.core.di.network

/**
 * An API method with this annotation is called once: RetryCallAdapter does not repeat it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoRetry
