/*
 * Supplies a FlightSortBuilder to Dagger, made by ViewModelFactoryModule from a Context taken from
 * the provider.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightSortBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusBuilderFactory implements Factory<FlightSortBuilder> {
  private final Provider<Context> contextProvider;

  public BusBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightSortBuilder get() {
    // The Context is fetched when get() runs, not when the factory is built.
    return provide(contextProvider.get());
  }

  public static BusBuilderFactory create(Provider<Context> contextProvider) {
    return new BusBuilderFactory(contextProvider);
  }

  /**
   * A null builder from the module ends in a NullPointerException rather than reaching injection
   * sites.
   */
  public static FlightSortBuilder provide(Context context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideFlightSortBuilder(context));
  }
}
