/*
 * Supplies an AirportsSearchService to Dagger by handing a Retrofit from its provider to
 * ViewModelFactoryModule.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.AirportsSearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileApiFactory implements Factory<AirportsSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirportsSearchService get() {
    // Retrofit is read on each get(), and the module method is called again each time.
    return provide(retrofitProvider.get());
  }

  public static ProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already have a Retrofit; a null result throws
   * NullPointerException.
   */
  public static AirportsSearchService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideAirportsSearchService(retrofit));
  }
}
