/*
 * Builds the networking objects. It makes an OkHttpClient with timeouts, a base-URL interceptor,
 * header logging and a disk cache, and two Retrofit builders that share one call adapter but
 * differ in converter. createRetrofit joins a builder with the client, and
 * provideCurrenciesService creates the service from the resulting Retrofit.
 */
package com.welvono.sdk.internal.network.di

import android.content.Context

import com.google.gson.Gson
import com.welvono.sdk.internal.di.RetrofitBuilderQualifier
import com.welvono.sdk.internal.network.utils.NetworkResponseAdapterFactory
import com.welvono.sdk.internal.network.utils.ResponseConverterFactory

import com.welvono.sdk.internal.network.CurrenciesService
import com.welvono.sdk.internal.network.utils.BaseUrlInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

internal object NetworkModule {

    private const val readTimeoutSeconds = 10L
    private const val writeTimeoutSeconds = 30L
    /**
     * callTimeout bounds the whole call, so 60 seconds caps connecting, writing and reading
     * together.
     */
    private const val callTimeoutSeconds = 60L
    private const val connectTimeoutSeconds = 10L

    /**
     * Relative paths in CurrenciesService resolve against this fixed base URL.
     */
    fun createRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit =
        retrofitBuilder
            .baseUrl("https://www.sdk-backend.example/")
            .client(okHttpClient)
            .build()

    @RetrofitBuilderQualifier
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(ResponseConverterFactory())
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // HEADERS logs request and response lines with their headers, but never bodies.
        level = HttpLoggingInterceptor.Level.HEADERS
    }

    fun provideCurrenciesService(retrofit: Retrofit): CurrenciesService {
        return retrofit.create(CurrenciesService::class.java)
    }

    /**
     * Interceptors run in the order they are added, so the logger sees each request after
     * BaseUrlInterceptor has handled it. The cache holds 1 * 1024 * 1024 = 1,048,576 bytes in the
     * app's cache directory.
     */
    fun provideOkHttpClient(
        context: Context,
        baseUrlInterceptor: BaseUrlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .callTimeout(callTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(baseUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .cache(Cache(context.cacheDir, 1 * 1024 * 1024))
            .build()

    /**
     * Matches provideRetrofitBuilder except that responses are parsed by Gson instead of
     * ResponseConverterFactory.
     */
    fun provideGsonRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    fun provideBaseUrlInterceptor(): BaseUrlInterceptor {
        return BaseUrlInterceptor()
    }
}
