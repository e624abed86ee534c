/*
 * Supplies InfoItemsViewModel instances, which need no dependencies; create returns one shared
 * factory, and each get returns a new view model.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import dagger.internal.Factory;

public final class SimpleViewModelFactory implements Factory<InfoItemsViewModel> {

  public static SimpleViewModelFactory create() {
    return SingletonHolder.getInstance();
  }

  public static InfoItemsViewModel newInstance() {
    return new InfoItemsViewModel();
  }

  @Override
  public InfoItemsViewModel get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on the first getInstance call, so the shared factory is
   * created lazily and only once, without locking.
   */
  private static final class SingletonHolder {
    private static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();

    static SimpleViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
