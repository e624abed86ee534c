/*
 * Supplies the SDK's OkHttpClient. It takes a Context, a BaseUrlInterceptor and an
 * HttpLoggingInterceptor from their providers and passes them to
 * NetworkModule.provideOkHttpClient. get does this afresh on every call, so keeping a single
 * client is left to the wrapping provider in the component. The static provideApiClient serves
 * callers that already hold the three values.
 */
package com.welvono.sdk.internal.network.di;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.welvono.sdk.internal.network.utils.BaseUrlInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> networkConfigProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public ApiClientFactory(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> networkConfigProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are read at call time, not at construction, so they only need to be
    // usable once get runs.
    return provideApiClient(contextProvider.get(), networkConfigProvider.get(), interceptorProvider.get());
  }

  public static ApiClientFactory create(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> networkConfigProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new ApiClientFactory(contextProvider, networkConfigProvider, interceptorProvider);
  }

  public static OkHttpClient provideApiClient(Context context,
      BaseUrlInterceptor baseUrlInterceptor, HttpLoggingInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // client never reaches callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, baseUrlInterceptor, interceptor));
  }
}
