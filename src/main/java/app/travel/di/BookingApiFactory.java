/*
 * Supplies a NearestAirportService to Dagger by handing a Retrofit from its provider to
 * ViewModelFactoryModule.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.NearestAirportService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingApiFactory implements Factory<NearestAirportService> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestAirportService get() {
    // Retrofit is read on every call, and the module method runs again each time.
    return provide(retrofitProvider.get());
  }

  public static BookingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BookingApiFactory(retrofitProvider);
  }

  /**
   * If the module returns null, callers get a NullPointerException here instead of a null service.
   */
  public static NearestAirportService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideNearestAirportService(retrofit));
  }
}
