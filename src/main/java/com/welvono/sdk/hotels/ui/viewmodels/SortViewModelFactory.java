/*
 * Builds a new WebViewViewModel on each get from a context, common preferences and a UrlFetchApi,
 * reading each stored provider once per call in that order. create only stores the providers, and
 * newInstance builds the view model directly from values a caller already holds.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import api.services.UrlFetchApi;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SortViewModelFactory implements Factory<WebViewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * Holds the UrlFetchApi provider; its value is passed third, as the helper argument.
   */
  private final Provider<UrlFetchApi> helperProvider;

  public SortViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<UrlFetchApi> helperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), helperProvider.get());
  }

  public static SortViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<UrlFetchApi> helperProvider) {
    return new SortViewModelFactory(contextProvider, prefsProvider, helperProvider);
  }

  public static WebViewViewModel newInstance(Context context, CommonPreferences commonPrefs,
      UrlFetchApi helper) {
    return new WebViewViewModel(context, commonPrefs, helper);
  }
}
