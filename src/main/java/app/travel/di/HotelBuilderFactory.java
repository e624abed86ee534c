package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provision.ValueSource;

/**
 * Supplies a FlightAlarmBuilder built by ViewModelFactoryModule from the current Context.
 */
public final class HotelBuilderFactory implements Factory<FlightAlarmBuilder> {
  private final ValueSource<Context> contextProvider;

  public HotelBuilderFactory(ValueSource<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightAlarmBuilder get() {
    return provide(contextProvider.get());
  }

  public static HotelBuilderFactory create(ValueSource<Context> contextProvider) {
    return new HotelBuilderFactory(contextProvider);
  }

  public static FlightAlarmBuilder provide(Context context) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideFlightAlarmBuilder(context));
  }
}
