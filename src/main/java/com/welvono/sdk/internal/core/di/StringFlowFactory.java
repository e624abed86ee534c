/*
 * Resolves a Context from its provider on each get() and passes it to the module method that
 * yields the shared string flow. Each factory instance keeps only that one provider, and create()
 * builds a new instance on every call.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The MutableStateFlow<String> comes from CoreModule.provideLanguage built from the context, and nothing in the
 * type names that source.
 */
public final class StringFlowFactory implements Factory<MutableStateFlow<String>> {
  private final Provider<Context> contextProvider;

  public StringFlowFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableStateFlow<String> get() {
    // The context is fetched anew on every call, and the flow is not stored here.
    return provideStringFlow(contextProvider.get());
  }

  public static StringFlowFactory create(Provider<Context> contextProvider) {
    return new StringFlowFactory(contextProvider);
  }

  /**
   * Whether repeated calls share one flow depends on CoreModule, since nothing is cached in this
   * factory; a null flow throws a NullPointerException.
   */
  public static MutableStateFlow<String> provideStringFlow(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLanguage(context));
  }
}
