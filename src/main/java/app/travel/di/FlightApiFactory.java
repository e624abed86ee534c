package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.BuyTicketLinkService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies BuyTicketLinkService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class FlightApiFactory implements Factory<BuyTicketLinkService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public FlightApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyTicketLinkService get() {
    return provide(retrofitProvider.get());
  }

  public static FlightApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new FlightApiFactory(retrofitProvider);
  }

  public static BuyTicketLinkService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideBuyTicketLinkService(retrofit));
  }
}
