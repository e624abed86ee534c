/*
 * Supplies a ViewModelProvider.Factory to Dagger, built by ViewModelFactoryModule from a map of
 * ViewModel classes to providers.
 */
package app.travel.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The map is read on each get(); this class calls get() on none of the map's Providers, so
   * reading it creates no ViewModel.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactoryModule_ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // A null factory from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelFactoryModule.INSTANCE.provideViewModelFactory(viewModels));
  }
}
