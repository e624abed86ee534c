package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.ResultsSearchService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies ResultsSearchService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class NotificationApiFactory implements Factory<ResultsSearchService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public NotificationApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultsSearchService get() {
    return provide(retrofitProvider.get());
  }

  public static NotificationApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(retrofitProvider);
  }

  public static ResultsSearchService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideResultsSearchService(retrofit));
  }
}
