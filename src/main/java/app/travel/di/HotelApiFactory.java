package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.CalendarPricesService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies CalendarPricesService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class HotelApiFactory implements Factory<CalendarPricesService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public HotelApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarPricesService get() {
    return provide(retrofitProvider.get());
  }

  public static HotelApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new HotelApiFactory(retrofitProvider);
  }

  public static CalendarPricesService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideCalendarPricesService(retrofit));
  }
}
