/*
 * Supplies a CalendarPricesService to Dagger, made by ViewModelFactoryModule from a Retrofit read
 * out of the provider.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.CalendarPricesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotelApiFactory implements Factory<CalendarPricesService> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarPricesService get() {
    // Nothing is cached here; every get() reads Retrofit and runs the module method afresh.
    return provide(retrofitProvider.get());
  }

  public static HotelApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HotelApiFactory(retrofitProvider);
  }

  /**
   * A null service from the module fails fast with NullPointerException at this point.
   */
  public static CalendarPricesService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideCalendarPricesService(retrofit));
  }
}
