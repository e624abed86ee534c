/*
 * Supplies a TicketScheduleService to Dagger, made by ViewModelFactoryModule from the Retrofit its
 * provider returns.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.TicketScheduleService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TripApiFactory implements Factory<TicketScheduleService> {
  private final Provider<Retrofit> retrofitProvider;

  public TripApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketScheduleService get() {
    // Each get() reads Retrofit and calls the module again; the factory keeps no service.
    return provide(retrofitProvider.get());
  }

  public static TripApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TripApiFactory(retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException here, before the value reaches any
   * injection site.
   */
  public static TicketScheduleService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideTicketScheduleService(retrofit));
  }
}
