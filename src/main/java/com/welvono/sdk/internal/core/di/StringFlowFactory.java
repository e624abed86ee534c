package com.welvono.sdk.internal.core.di;

import android.content.Context;

import bc.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.u_2;

/**
 * The u_2<String> comes from CoreModule.provideLanguage built from the context, and nothing in the
 * type names that source.
 */
public final class StringFlowFactory implements Factory<u_2<String>> {
  private final a_2<Context> contextProvider;

  public StringFlowFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public u_2<String> get() {
    // The context provider is read on every call, and the flow is not kept here.
    return provideStringFlow(contextProvider.get());
  }

  public static StringFlowFactory create(a_2<Context> contextProvider) {
    return new StringFlowFactory(contextProvider);
  }

  public static u_2<String> provideStringFlow(Context context) {
    return Preconditions.e(CoreModule.INSTANCE.provideLanguage(context));
  }
}
