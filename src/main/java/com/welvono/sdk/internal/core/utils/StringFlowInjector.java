package com.welvono.sdk.internal.core.utils;

import javax.inject.Provider;

import com.welvono.sdk.internal.di.LocaleQualifier;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.MembersInjector;

/**
 * Sets fields on an existing LocaleChangeReceiver rather than creating one.
 */
public final class StringFlowInjector implements MembersInjector<LocaleChangeReceiver> {
  private final Provider<MutableStateFlow<String>> stringFlowProvider;

  public StringFlowInjector(Provider<MutableStateFlow<String>> stringFlowProvider) {
    this.stringFlowProvider = stringFlowProvider;
  }

  public static MembersInjector<LocaleChangeReceiver> create(
      Provider<MutableStateFlow<String>> stringFlowProvider) {
    return new StringFlowInjector(stringFlowProvider);
  }

  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    // The provider is read at injection time, once per injected instance.
    injectStringFlow(instance, stringFlowProvider.get());
  }

  @LocaleQualifier
  public static void injectStringFlow(LocaleChangeReceiver instance,
      MutableStateFlow<String> stringFlow) {
    // This is a direct field write, so localeStateFlow must stay non-private and visible to this
    // package, and a second injection overwrites the first value.
    instance.localeStateFlow = stringFlow;
  }
}
