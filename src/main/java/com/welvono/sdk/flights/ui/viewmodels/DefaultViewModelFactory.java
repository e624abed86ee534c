/*
 * Dagger factory for SearchResultsViewModel, which takes no dependencies; get() builds a new view
 * model per call.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import dagger.internal.Factory;

public final class DefaultViewModelFactory implements Factory<SearchResultsViewModel> {
  @Override
  public SearchResultsViewModel get() {
    return newInstance();
  }

  public static DefaultViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchResultsViewModel newInstance() {
    return new SearchResultsViewModel();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when getInstance is first called, and class
   * initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    static DefaultViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
