package flights.favorites;

import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of {@link FavoriteFlights}: a new instance over the favourites store on
 * every get().
 */
public final class FavoriteFlightsFactory implements Factory<FavoriteFlights> {
  private final Provider<FavoriteFlightsPreferences> prefsProvider;

  public FavoriteFlightsFactory(Provider<FavoriteFlightsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavoriteFlights get() {
    return new FavoriteFlights(prefsProvider.get());
  }

  public static FavoriteFlightsFactory create(Provider<FavoriteFlightsPreferences> prefsProvider) {
    return new FavoriteFlightsFactory(prefsProvider);
  }
}
