package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.DispatcherProvider;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Builds the primary Retrofit through provideRetrofit. RetrofitSecondaryFactory takes the same
 * inputs but calls provideSecondaryRetrofit instead.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final ValueSource<Retrofit.Builder> builderProvider;

  private final ValueSource<DispatcherProvider> converterProvider;

  public RetrofitFactory(ValueSource<Retrofit.Builder> builderProvider,
      ValueSource<DispatcherProvider> converterProvider) {
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The builder and the DispatcherProvider are both read at call time on every get().
    return provide(builderProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory create(ValueSource<Retrofit.Builder> builderProvider,
      ValueSource<DispatcherProvider> converterProvider) {
    return new RetrofitFactory(builderProvider, converterProvider);
  }

  public static Retrofit provide(Retrofit.Builder builder, DispatcherProvider converter) {
    return Preconditions.e(RetrofitModule.INSTANCE.provideRetrofit(builder, converter));
  }
}
