/*
 * Supplies a Retrofit.Builder from NetworkModule.provideRetrofitBuilder, which takes no Gson.
 * Having no inputs, the factory is a single lazily created instance, and a null builder from the
 * module throws NullPointerException.
 */
package com.welvono.sdk.internal.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static RetrofitBuilderProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder());
  }

  private static final class InstanceHolder {
    private static final RetrofitBuilderProvider INSTANCE = new RetrofitBuilderProvider();
  }
}
