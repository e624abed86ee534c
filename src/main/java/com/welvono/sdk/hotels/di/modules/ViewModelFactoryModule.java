package com.welvono.sdk.hotels.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * Supplies ViewModelProvider.Factory built from a map keyed by ViewModel class.
 */
public final class ViewModelFactoryModule implements dagger.internal.Factory<ViewModelProvider.Factory> {
  private final bc.a_2<Map<Class<? extends ViewModel>, bc.a_2<ViewModel>>> creatorsProvider;

  public ViewModelFactoryModule(
      bc.a_2<Map<Class<? extends ViewModel>, bc.a_2<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFactory(creatorsProvider.get());
  }

  public static ViewModelFactoryModule create(
      bc.a_2<Map<Class<? extends ViewModel>, bc.a_2<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryModule(creatorsProvider);
  }

  public static ViewModelProvider.Factory provideFactory(
      Map<Class<? extends ViewModel>, bc.a_2<ViewModel>> creators) {
    // The creators map is passed as received to HotelsNetworkModule.provideViewModelFactory, and
    // this factory neither filters nor copies entries.
    return dagger.internal.Preconditions.e(HotelsNetworkModule.INSTANCE.provideViewModelFactory(creators));
  }
}
