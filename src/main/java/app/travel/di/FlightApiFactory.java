/*
 * Supplies a BuyTicketLinkService to Dagger, built by ViewModelFactoryModule from the Retrofit its
 * provider returns.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.BuyTicketLinkService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlightApiFactory implements Factory<BuyTicketLinkService> {
  private final Provider<Retrofit> retrofitProvider;

  public FlightApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyTicketLinkService get() {
    // No instance is cached: each get() reads Retrofit again and calls the module again.
    return provide(retrofitProvider.get());
  }

  public static FlightApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FlightApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller holding a Retrofit can skip the provider; a null result throws
   * NullPointerException.
   */
  public static BuyTicketLinkService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideBuyTicketLinkService(retrofit));
  }
}
