package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightSortBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provision.ValueSource;

/**
 * Supplies a FlightSortBuilder built by ViewModelFactoryModule from the current Context.
 */
public final class BusBuilderFactory implements Factory<FlightSortBuilder> {
  private final ValueSource<Context> contextProvider;

  public BusBuilderFactory(ValueSource<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightSortBuilder get() {
    return provide(contextProvider.get());
  }

  public static BusBuilderFactory create(ValueSource<Context> contextProvider) {
    return new BusBuilderFactory(contextProvider);
  }

  public static FlightSortBuilder provide(Context context) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideFlightSortBuilder(context));
  }
}
