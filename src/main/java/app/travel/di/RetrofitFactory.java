/*
 * Supplies a Retrofit to Dagger by passing a Retrofit.Builder and an OkHttpClient, each from its
 * own provider, to RetrofitModule.provideRetrofit.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * Yields the Retrofit.Builder given to the module as its first argument.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Yields the OkHttpClient, which goes to provideRetrofit as its second argument.
   */
  private final Provider<OkHttpClient> converterProvider;

  public RetrofitFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> converterProvider) {
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The builder and the OkHttpClient are both read at call time on every get().
    return provide(builderProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> converterProvider) {
    return new RetrofitFactory(builderProvider, converterProvider);
  }

  /**
   * Static path for callers that already hold both values; a null from RetrofitModule throws
   * NullPointerException.
   */
  public static Retrofit provide(Retrofit.Builder builder, OkHttpClient converter) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(builder, converter));
  }
}
