/*
 * Fills the flightsPrefs field of an AlarmBroadcastReceiver for dagger. injectMembers hands off to
 * injectAlarmReceiver, which takes one FlightsPreferences from the stored provider and passes it
 * to the static injectFlightPrefs, which assigns the field.
 */
package com.welvono.sdk.flights.ui.utils;

import javax.inject.Provider;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.MembersInjector;

public final class AlarmBroadcastReceiverMembersInjector implements MembersInjector<AlarmBroadcastReceiver> {
  private final Provider<FlightsPreferences> flightPrefsProvider;

  public AlarmBroadcastReceiverMembersInjector(Provider<FlightsPreferences> flightPrefsProvider) {
    this.flightPrefsProvider = flightPrefsProvider;
  }

  public static MembersInjector<AlarmBroadcastReceiver> create(
      Provider<FlightsPreferences> flightPrefsProvider) {
    return new AlarmBroadcastReceiverMembersInjector(flightPrefsProvider);
  }

  @Override
  public void injectMembers(AlarmBroadcastReceiver instance) {
    injectAlarmReceiver(instance);
  }

  public static void injectFlightPrefs(AlarmBroadcastReceiver instance,
      FlightsPreferences flightPrefs) {
    // Plain field assignment with no null check, so any value passed, null included, replaces the
    // receiver's current flightsPrefs.
    instance.flightsPrefs = flightPrefs;
  }

  public void injectAlarmReceiver(AlarmBroadcastReceiver instance) {
    injectFlightPrefs(instance, flightPrefsProvider.get());
  }
}
