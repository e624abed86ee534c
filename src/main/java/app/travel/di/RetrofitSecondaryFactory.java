package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.DispatcherProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the secondary Retrofit through provideSecondaryRetrofit. It takes the same inputs as
 * RetrofitFactory, so the two differ only in the module method called.
 */
public final class RetrofitSecondaryFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<DispatcherProvider> converterProvider;

  public RetrofitSecondaryFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<DispatcherProvider> converterProvider) {
    this.builderProvider = builderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The builder and the DispatcherProvider are both read at call time on every get().
    return provide(builderProvider.get(), converterProvider.get());
  }

  public static RetrofitSecondaryFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<DispatcherProvider> converterProvider) {
    return new RetrofitSecondaryFactory(builderProvider, converterProvider);
  }

  public static Retrofit provide(Retrofit.Builder builder, DispatcherProvider converter) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSecondaryRetrofit(builder, converter));
  }
}
