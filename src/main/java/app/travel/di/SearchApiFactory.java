package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import geoservices.GeoIPService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies GeoIPService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class SearchApiFactory implements Factory<GeoIPService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public SearchApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoIPService get() {
    return provide(retrofitProvider.get());
  }

  public static SearchApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new SearchApiFactory(retrofitProvider);
  }

  public static GeoIPService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideGeoIPService(retrofit));
  }
}
