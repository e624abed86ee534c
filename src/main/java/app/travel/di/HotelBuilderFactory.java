/*
 * Supplies a FlightAlarmBuilder to Dagger, created by ViewModelFactoryModule from a Context that
 * the provider yields when get() runs.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelBuilderFactory implements Factory<FlightAlarmBuilder> {
  private final Provider<Context> contextProvider;

  public HotelBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightAlarmBuilder get() {
    // The provider is consulted on each call, so the factory itself holds no Context.
    return provide(contextProvider.get());
  }

  public static HotelBuilderFactory create(Provider<Context> contextProvider) {
    return new HotelBuilderFactory(contextProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static FlightAlarmBuilder provide(Context context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideFlightAlarmBuilder(context));
  }
}
