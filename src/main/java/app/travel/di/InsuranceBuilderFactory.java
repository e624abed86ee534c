/*
 * Supplies a FlightTicketItemsBuilder to Dagger; get() reads a Context, CommonPreferences and a
 * MutableStateFlow of String from three providers and ViewModelFactoryModule builds the result.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

import javax.inject.Provider;

public final class InsuranceBuilderFactory implements Factory<FlightTicketItemsBuilder> {
  private final Provider<Context> contextProvider;

  /**
   * CommonPreferences comes from its own provider and is passed through untouched by this class.
   */
  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public InsuranceBuilderFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public FlightTicketItemsBuilder get() {
    // Order of reads is context, prefs, flow; a throw from any provider stops the later reads and
    // no builder is returned.
    return provide(contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static InsuranceBuilderFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new InsuranceBuilderFactory(contextProvider, prefsProvider, flowProvider);
  }

  /**
   * Direct entry for callers holding all three values; a null from the module becomes a
   * NullPointerException.
   */
  public static FlightTicketItemsBuilder provide(Context context, CommonPreferences prefs,
      MutableStateFlow<String> flow) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideFlightTicketItemsBuilder(context, prefs, flow));
  }
}
