package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.TicketScheduleService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies TicketScheduleService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class TripApiFactory implements Factory<TicketScheduleService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public TripApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketScheduleService get() {
    return provide(retrofitProvider.get());
  }

  public static TripApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new TripApiFactory(retrofitProvider);
  }

  public static TicketScheduleService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideTicketScheduleService(retrofit));
  }
}
