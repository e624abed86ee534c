/*
 * Supplies an AirportsItemBuilder to Dagger by passing a Context from its provider to
 * ViewModelFactoryModule.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightBuilderFactory implements Factory<AirportsItemBuilder> {
  private final Provider<Context> contextProvider;

  public FlightBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirportsItemBuilder get() {
    // Context is read per call, and each call asks the module for a builder again.
    return provide(contextProvider.get());
  }

  public static FlightBuilderFactory create(Provider<Context> contextProvider) {
    return new FlightBuilderFactory(contextProvider);
  }

  /**
   * Takes a Context directly; if the module gives back null, this throws NullPointerException.
   */
  public static AirportsItemBuilder provide(Context context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideAirportsItemBuilder(context));
  }
}
