package com.welvono.sdk.internal.network.utils

import com.welvono.sdk.config.TravelSdk
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Sends a request to the host its Retrofit method names with @BaseUrl (Retrofit itself knows one
 * base URL only), keeping the path and query. When the config names a base URL override, every
 * request goes to that server instead, with its original host in the X-Original-Host header.
 */
class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val baseUrl = request.tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(BaseUrl::class.java)
            ?.value
        if (baseUrl != null) {
            request = request.newBuilder().url(request.url.withHostOf(baseUrl.toHttpUrl())).build()
        }
        val override = TravelSdk.baseUrlOverride
        if (override != null) {
            request = request.newBuilder()
                .url(request.url.withHostOf(override.toHttpUrl()))
                .header("X-Original-Host", request.url.host)
                .build()
        }
        return chain.proceed(request)
    }

    private fun HttpUrl.withHostOf(base: HttpUrl): HttpUrl =
        newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
}
