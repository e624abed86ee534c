package app.di.factory;

import config.Config;
import config.Service;
import scheduling.Scheduler;
import sdk.Sdk;

/**
 * Built by ProviderFactory from the four values it resolves; holds them in the order that
 * ProviderFactory.newInstance passes them.
 */
public final class ObserveSessionStoreSizeCoroutine {
  private final Sdk sdk;

  private final Config config;

  private final Scheduler scheduler;

  private final Service service;

  public ObserveSessionStoreSizeCoroutine(Sdk sdk, Config config, Scheduler scheduler,
      Service service) {
    this.sdk = sdk;
    this.config = config;
    this.scheduler = scheduler;
    this.service = service;
  }
}
