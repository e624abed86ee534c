package com.welvono.sdk.internal.core.utils;

import bc.a_2;

import com.welvono.sdk.internal.di.LocaleQualifier;

import kotlinx.coroutines.flow.u_2;

import qb.b_2;

/**
 * Sets fields on an existing LocaleChangeReceiver rather than creating one.
 */
public final class StringFlowInjector implements b_2<LocaleChangeReceiver> {
  private final a_2<u_2<String>> stringFlowProvider;

  public StringFlowInjector(a_2<u_2<String>> stringFlowProvider) {
    this.stringFlowProvider = stringFlowProvider;
  }

  public static b_2<LocaleChangeReceiver> create(
      a_2<u_2<String>> stringFlowProvider) {
    return new StringFlowInjector(stringFlowProvider);
  }

  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    // The provider is read at injection time, once per injected instance.
    injectStringFlow(instance, stringFlowProvider.get());
  }

  @LocaleQualifier
  public static void injectStringFlow(LocaleChangeReceiver instance,
      u_2<String> stringFlow) {
    // This is a direct field write, so stringFlow must stay non-private and visible to this
    // package, and a second injection overwrites the first value.
    instance.stringFlow = stringFlow;
  }
}
