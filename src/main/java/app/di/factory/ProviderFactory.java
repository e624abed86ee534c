/*
 * Dagger factory that builds ObserveSessionStoreSizeCoroutine from four injected providers. get
 * pulls a value from each provider in the order sdk, config, scheduler, service and passes them to
 * newInstance, which calls the constructor. create is a static builder for the factory itself,
 * holding the same four providers.
 */
package app.di.factory;

import config.Config;
import config.Service;
import javax.inject.Provider;
import scheduling.Scheduler;
import sdk.Sdk;

public final class ProviderFactory implements dagger.internal.Factory<ObserveSessionStoreSizeCoroutine> {
  private final Provider<Sdk> sdkProvider;

  private final Provider<Config> configProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Service> serviceProvider;

  public ProviderFactory(Provider<Sdk> sdkProvider, Provider<Config> configProvider,
      Provider<Scheduler> schedulerProvider, Provider<Service> serviceProvider) {
    this.sdkProvider = sdkProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ObserveSessionStoreSizeCoroutine get() {
    // Each call queries every provider again and constructs a new coroutine object, so no instance
    // is cached here.
    return newInstance(sdkProvider.get(), configProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static ProviderFactory create(Provider<Sdk> sdkProvider, Provider<Config> configProvider,
      Provider<Scheduler> schedulerProvider, Provider<Service> serviceProvider) {
    return new ProviderFactory(sdkProvider, configProvider, schedulerProvider, serviceProvider);
  }

  public static ObserveSessionStoreSizeCoroutine newInstance(Sdk sdk, Config config,
      Scheduler scheduler, Service service) {
    // Static so that a coroutine can be built from ready-made dependencies without first creating
    // a factory.
    return new ObserveSessionStoreSizeCoroutine(sdk, config, scheduler, service);
  }
}
