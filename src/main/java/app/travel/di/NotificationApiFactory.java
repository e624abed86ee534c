/*
 * Supplies a ResultsSearchService to Dagger by passing the Retrofit its provider returns to
 * ViewModelFactoryModule.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.ResultsSearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationApiFactory implements Factory<ResultsSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultsSearchService get() {
    // Each call reads Retrofit again and asks the module for a service again, so no instance is
    // kept here.
    return provide(retrofitProvider.get());
  }

  public static NotificationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException here.
   */
  public static ResultsSearchService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideResultsSearchService(retrofit));
  }
}
