package com.welvono.sdk.internal.network.utils

/**
 * The host a Retrofit method is sent to, when it is not the Retrofit's base URL; BaseUrlInterceptor
 * applies it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)
