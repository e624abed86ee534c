package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import flightservices.SearchAffiliateService;

import provision.ValueSource;

import retrofit2.Retrofit;

/**
 * Supplies SearchAffiliateService built by ViewModelFactoryModule from the Retrofit source.
 */
public final class PaymentApiFactory implements Factory<SearchAffiliateService> {
  private final ValueSource<Retrofit> retrofitProvider;

  public PaymentApiFactory(ValueSource<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAffiliateService get() {
    return provide(retrofitProvider.get());
  }

  public static PaymentApiFactory create(ValueSource<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(retrofitProvider);
  }

  public static SearchAffiliateService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideSearchAffiliateService(retrofit));
  }
}
