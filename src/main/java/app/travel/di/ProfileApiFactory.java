package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.AirportsSearchService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies AirportsSearchService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class ProfileApiFactory implements Factory<AirportsSearchService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public ProfileApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirportsSearchService get() {
    return provide(retrofitProvider.get());
  }

  public static ProfileApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  public static AirportsSearchService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideAirportsSearchService(retrofit));
  }
}
