package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.NearestAirportService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies NearestAirportService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class BookingApiFactory implements Factory<NearestAirportService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public BookingApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestAirportService get() {
    return provide(retrofitProvider.get());
  }

  public static BookingApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new BookingApiFactory(retrofitProvider);
  }

  public static NearestAirportService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideNearestAirportService(retrofit));
  }
}
