package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.u_2;

import provision.ValueSource;

/**
 * Supplies a TicketItemsBuilder from a context, common preferences and a string flow.
 */
public final class TransferBuilderFactory implements Factory<TicketItemsBuilder> {
  private final ValueSource<Context> contextProvider;

  private final ValueSource<CommonPreferences> prefsProvider;

  private final ValueSource<u_2<String>> flowProvider;

  public TransferBuilderFactory(ValueSource<Context> contextProvider,
      ValueSource<CommonPreferences> prefsProvider,
      ValueSource<u_2<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public TicketItemsBuilder get() {
    // The three sources are read in context, preferences, flow order, matching provide's
    // parameters.
    return provide(contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static TransferBuilderFactory create(ValueSource<Context> contextProvider,
      ValueSource<CommonPreferences> prefsProvider,
      ValueSource<u_2<String>> flowProvider) {
    return new TransferBuilderFactory(contextProvider, prefsProvider, flowProvider);
  }

  public static TicketItemsBuilder provide(Context context, CommonPreferences prefs,
      u_2<String> flow) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideTicketItemsBuilder(context, prefs, flow));
  }
}
