package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provision.ValueSource;

/**
 * Supplies a FavoriteFlightsItemBuilder built by ViewModelFactoryModule from the current Context.
 */
public final class TrainBuilderFactory implements Factory<FavoriteFlightsItemBuilder> {
  private final ValueSource<Context> contextProvider;

  public TrainBuilderFactory(ValueSource<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteFlightsItemBuilder get() {
    return provide(contextProvider.get());
  }

  public static TrainBuilderFactory create(ValueSource<Context> contextProvider) {
    return new TrainBuilderFactory(contextProvider);
  }

  public static FavoriteFlightsItemBuilder provide(Context context) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.e(ViewModelFactoryModule.INSTANCE.provideFavoriteFlightsItemBuilder(context));
  }
}
