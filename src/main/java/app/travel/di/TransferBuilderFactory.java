/*
 * Supplies a TicketItemsBuilder to Dagger; get() reads a Context, CommonPreferences and a
 * MutableStateFlow of String from three providers and ViewModelFactoryModule builds the result
 * from them.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

import javax.inject.Provider;

public final class TransferBuilderFactory implements Factory<TicketItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * Provider of the String flow; the flow object is passed on to the module without being read or
   * changed here.
   */
  private final Provider<MutableStateFlow<String>> flowProvider;

  public TransferBuilderFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public TicketItemsBuilder get() {
    // Read order is context, prefs, flow; a throw from one provider skips the rest and nothing is
    // built.
    return provide(contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static TransferBuilderFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new TransferBuilderFactory(contextProvider, prefsProvider, flowProvider);
  }

  /**
   * Direct path for callers holding all three values; a null from the module throws
   * NullPointerException.
   */
  public static TicketItemsBuilder provide(Context context, CommonPreferences prefs,
      MutableStateFlow<String> flow) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideTicketItemsBuilder(context, prefs, flow));
  }
}
