/*
 * Supplies a SearchAffiliateService to Dagger, built by ViewModelFactoryModule from a Retrofit
 * taken from the provider.
 */
package app.travel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.welvono.sdk.flights.services.SearchAffiliateService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiFactory implements Factory<SearchAffiliateService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAffiliateService get() {
    // The Retrofit is fetched at call time, so the factory holds only the provider.
    return provide(retrofitProvider.get());
  }

  public static PaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(retrofitProvider);
  }

  /**
   * Usable without a provider; if the module returns null, a NullPointerException is thrown.
   */
  public static SearchAffiliateService provide(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideSearchAffiliateService(retrofit));
  }
}
