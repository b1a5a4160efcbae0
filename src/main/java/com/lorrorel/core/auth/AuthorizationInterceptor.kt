/*
 * Retrofit tags each request with an Invocation naming the interface method called, and the
 * interceptor checks that method for the marker annotation. Header values are read from
 * SessionManager and AppInfo on every marked request, so a new token or language shows on the next
 * call.
 */
package com.lorrorel.core.auth

import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.models.AppInfo

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

/**
 * Adds the session token to the requests of API methods marked [Authenticated]; other requests
 * pass unchanged (they carry the token in their body).
 */
@Singleton
class AuthorizationInterceptor @Inject constructor(
    private val appInfo: AppInfo,
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests built outside Retrofit carry no Invocation tag, so method is null and they pass
        // as they are.
        val method = request.tag(Invocation::class.java)?.method()
        if (method?.isAnnotationPresent(Authenticated::class.java) != true) {
            return chain.proceed(request)
        }
        // header replaces any earlier value under the same name rather than adding a second one.
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer ${sessionManager.getCurrentSessionToken()}")
                .header("driver_id", sessionManager.currentLoggedInId)
                .header("app_version", appInfo.appVersion)
                .header("lang", sessionManager.getAppLanguageCode())
                .build()
        )
    }
}
