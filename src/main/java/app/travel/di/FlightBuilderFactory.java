package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provision.ValueSource;

/**
 * Supplies an AirportsItemBuilder built by ViewModelFactoryModule from the current Context.
 */
public final class FlightBuilderFactory implements Factory<AirportsItemBuilder> {
  private final ValueSource<Context> contextProvider;

  public FlightBuilderFactory(ValueSource<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirportsItemBuilder get() {
    return provide(contextProvider.get());
  }

  public static FlightBuilderFactory create(ValueSource<Context> contextProvider) {
    return new FlightBuilderFactory(contextProvider);
  }

  public static AirportsItemBuilder provide(Context context) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideAirportsItemBuilder(context));
  }
}
