package app.travel.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The flights component's two Retrofits (one per builder the SDK component hands out), on the SDK
 * backend base URL; services that live elsewhere name their host with @BaseUrl or a full @Url.
 */
internal object RetrofitModule {

    private const val BASE_URL = "https://www.sdk-backend.example/"

    fun provideRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit =
        builder.baseUrl(BASE_URL).client(client).build()

    fun provideSecondaryRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit =
        builder.baseUrl(BASE_URL).client(client).build()
}
