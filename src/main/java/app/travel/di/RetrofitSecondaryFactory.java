/*
 * Supplies a second Retrofit binding to Dagger; it matches RetrofitFactory except that
 * RetrofitModule.provideSecondaryRetrofit builds the instance from the same kind of builder and
 * OkHttpClient.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitSecondaryFactory implements Factory<Retrofit> {
  /**
   * Yields the Retrofit.Builder passed to the module first.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Yields the OkHttpClient passed to provideSecondaryRetrofit as its second argument.
   */
  private final Provider<OkHttpClient> converterProvider;

  public RetrofitSecondaryFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> converterProvider) {
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The builder and the OkHttpClient are both read at call time on every get().
    return provide(builderProvider.get(), converterProvider.get());
  }

  public static RetrofitSecondaryFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> converterProvider) {
    return new RetrofitSecondaryFactory(builderProvider, converterProvider);
  }

  /**
   * Both values can be passed directly; a null from provideSecondaryRetrofit ends in
   * NullPointerException.
   */
  public static Retrofit provide(Retrofit.Builder builder, OkHttpClient converter) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSecondaryRetrofit(builder, converter));
  }
}
