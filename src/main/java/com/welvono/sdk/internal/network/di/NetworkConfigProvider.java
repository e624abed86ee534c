/*
 * Supplies the BaseUrlInterceptor from NetworkModule.provideBaseUrlInterceptor and rejects a null
 * result with NullPointerException. With no inputs, create hands out one holder-kept instance, but
 * caching the interceptor itself is left to the caller.
 */
package com.welvono.sdk.internal.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.internal.network.utils.BaseUrlInterceptor;

public final class NetworkConfigProvider implements Factory<BaseUrlInterceptor> {
  @Override
  public BaseUrlInterceptor get() {
    return provideNetworkConfig();
  }

  public static NetworkConfigProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseUrlInterceptor provideNetworkConfig(
      ) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrlInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkConfigProvider INSTANCE = new NetworkConfigProvider();
  }
}
