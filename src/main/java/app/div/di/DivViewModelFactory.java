/*
 * Creates DivViewModel instances for Dagger from nine ValueSource suppliers. The constructor and
 * create only store the sources; nothing is fetched until get(), which pulls one value from each
 * and hands them to the static provide that calls the DivViewModel constructor. Code already
 * holding the nine values can call provide and skip the sources.
 */
package app.div.di;

import android.content.Context;

import com.yandex.div.internal.widget.tabs.s_2;

import dagger.internal.Factory;

import divcache.DivCache;

import divcore.DivEvents;
import divcore.DivStore;

import divdata.DivRepository;

import divmodel.DivConfig;
import divmodel.DivMapper;

import divsession.DivSession;

import provision.ValueSource;

public final class DivViewModelFactory implements Factory<DivViewModel> {
  /**
   * Each of the nine ValueSource fields is read exactly once per get() call, in declaration order.
   */
  private final ValueSource<DivConfig> configProvider;

  private final ValueSource<DivStore> storeProvider;

  private final ValueSource<DivRepository> repositoryProvider;

  private final ValueSource<s_2> tabsViewProvider;

  private final ValueSource<DivMapper> mapperProvider;

  private final ValueSource<DivSession> sessionProvider;

  private final ValueSource<DivEvents> eventsProvider;

  private final ValueSource<DivCache> cacheProvider;

  private final ValueSource<Context> contextProvider;

  public DivViewModelFactory(ValueSource<DivConfig> configProvider,
      ValueSource<DivStore> storeProvider, ValueSource<DivRepository> repositoryProvider,
      ValueSource<s_2> tabsViewProvider, ValueSource<DivMapper> mapperProvider,
      ValueSource<DivSession> sessionProvider, ValueSource<DivEvents> eventsProvider,
      ValueSource<DivCache> cacheProvider, ValueSource<Context> contextProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.tabsViewProvider = tabsViewProvider;
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.eventsProvider = eventsProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DivViewModel get() {
    // Every call builds a new DivViewModel, so two get() calls return two distinct objects; if one
    // source throws, later sources are not read and nothing is built.
    return provide(configProvider.get(), storeProvider.get(), repositoryProvider.get(), tabsViewProvider.get(), mapperProvider.get(), sessionProvider.get(), eventsProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  /**
   * Same result as the constructor with the same nine sources, in the same order.
   */
  public static DivViewModelFactory create(ValueSource<DivConfig> configProvider,
      ValueSource<DivStore> storeProvider, ValueSource<DivRepository> repositoryProvider,
      ValueSource<s_2> tabsViewProvider, ValueSource<DivMapper> mapperProvider,
      ValueSource<DivSession> sessionProvider, ValueSource<DivEvents> eventsProvider,
      ValueSource<DivCache> cacheProvider, ValueSource<Context> contextProvider) {
    return new DivViewModelFactory(configProvider, storeProvider, repositoryProvider, tabsViewProvider, mapperProvider, sessionProvider, eventsProvider, cacheProvider, contextProvider);
  }

  /**
   * Returns the new object without the null check the travel factories apply, since a constructor
   * call cannot yield null.
   */
  public static DivViewModel provide(DivConfig config, DivStore store, DivRepository repository,
      s_2 tabsView, DivMapper mapper, DivSession session, DivEvents events, DivCache cache,
      Context context) {
    return new DivViewModel(config, store, repository, tabsView, mapper, session, events, cache, context);
  }
}
