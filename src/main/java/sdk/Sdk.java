package sdk;

/**
 * Type that app.di.factory.ProviderFactory provides to ObserveSessionStoreSizeCoroutine; no
 * caller uses a member of it.
 */
public interface Sdk {
}
