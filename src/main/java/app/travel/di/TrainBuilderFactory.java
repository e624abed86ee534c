/*
 * Supplies a FavoriteFlightsItemBuilder to Dagger by passing a Context from its provider to
 * ViewModelFactoryModule.
 */
package app.travel.di;

import android.content.Context;

import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainBuilderFactory implements Factory<FavoriteFlightsItemBuilder> {
  private final Provider<Context> contextProvider;

  public TrainBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteFlightsItemBuilder get() {
    // The Context is fetched per call and a builder is requested from the module each time.
    return provide(contextProvider.get());
  }

  public static TrainBuilderFactory create(Provider<Context> contextProvider) {
    return new TrainBuilderFactory(contextProvider);
  }

  /**
   * Callers with a Context can use this directly; a null builder throws NullPointerException.
   */
  public static FavoriteFlightsItemBuilder provide(Context context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideFavoriteFlightsItemBuilder(context));
  }
}
