/*
 * Builds the Retrofit that the hotel services use by applying a fixed base URL and the injected
 * OkHttpClient to the injected builder. It is scoped, so there is one instance per component.
 */
package com.welvono.sdk.hotels.di.modules

import com.welvono.sdk.internal.di.HotelComponentScope
import com.welvono.sdk.internal.di.HotelsRetrofitQualifier
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object RetrofitModule {

    @HotelsRetrofitQualifier
    @Provides
    @HotelComponentScope
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient
    ): Retrofit = retrofitBuilder.baseUrl("https://hotellook.ru/").client(okHttpClient).build()
}
