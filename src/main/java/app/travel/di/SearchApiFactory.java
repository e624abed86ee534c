/*
 * Supplies a GeoIPService to Dagger, built by ViewModelFactoryModule from the Retrofit its
 * provider returns.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.internal.network.GeoIPService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory<GeoIPService> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    // Retrofit is read on each call and the module runs again, so nothing is cached.
    return provide(retrofitProvider.get());
  }

  public static SearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchApiFactory(retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException before any caller sees it.
   */
  public static GeoIPService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideGeoIPService(retrofit));
  }
}
