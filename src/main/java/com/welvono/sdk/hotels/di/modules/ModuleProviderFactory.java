/*
 * Supplies a HotelsLocalApi from HotelsNetworkModule.INSTANCE.provideHotelsTracker. The factory
 * needs no inputs, so create() returns one shared factory object.
 */
package com.welvono.sdk.hotels.di.modules;

public final class ModuleProviderFactory implements dagger.internal.Factory<com.welvono.sdk.hotels.network.hotel.HotelsLocalApi> {
  public static ModuleProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static com.welvono.sdk.hotels.network.hotel.HotelsLocalApi provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsNetworkModule.INSTANCE.provideHotelsTracker());
  }

  @Override
  public com.welvono.sdk.hotels.network.hotel.HotelsLocalApi get() {
    return provideInstance();
  }

  /**
   * Lazy holder: INSTANCE is created when InstanceHolder is first used, on the first create()
   * call, and class initialisation makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ModuleProviderFactory INSTANCE = new ModuleProviderFactory();

    static ModuleProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
