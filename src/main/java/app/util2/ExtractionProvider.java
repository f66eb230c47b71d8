/*
 * Provider that builds a new PackManager on each get() call from ten injected providers. Only four
 * results reach the manager: pack locations and the pack source are resolved at once, while
 * sessions and extractors are wrapped in lazy providers. The other six are still asked for a value
 * in a fixed order, and those values are discarded.
 */
package app.util2;

import core.LazyProvider;
import core.Provider;
import core.Providers;

public final class ExtractionProvider implements Provider {

    public final Provider locationsProvider;
    public final Provider lazySessions;
    public final Provider packProvider;
    public final Provider chunkConfigProvider;
    public final Provider transferProvider;
    public final Provider listenerProvider;
    public final Provider callbackProvider;
    public final Provider lazyExtractors;
    public final Provider registryProvider;
    public final Provider storeProvider;

    public ExtractionProvider(Provider provider,
                              Provider provider2,
                              Provider provider3,
                              Provider provider4,
                              Provider provider5,
                              Provider provider6,
                              Provider provider7,
                              Provider provider8,
                              Provider provider9, Provider provider10) {
        this.locationsProvider = provider;
        this.lazySessions = provider2;
        this.packProvider = provider3;
        this.chunkConfigProvider = provider4;
        this.transferProvider = provider5;
        this.listenerProvider = provider6;
        this.callbackProvider = provider7;
        this.lazyExtractors = provider8;
        this.registryProvider = provider9;
        this.storeProvider = provider10;
    }

    @Override
    public final Object get() {
        Object locations = this.locationsProvider.get();
        // This provider's get() is not called here; the wrapper is what the manager receives.
        LazyProvider sessions = Providers.lazy(this.lazySessions);
        Object packSource = this.packProvider.get();
        // the remaining dependencies are created but not handed to the manager
        this.chunkConfigProvider.get();
        this.transferProvider.get();
        this.listenerProvider.get();
        this.callbackProvider.get();
        LazyProvider extractors = Providers.lazy(this.lazyExtractors);
        this.registryProvider.get();
        this.storeProvider.get();
        // The casts assume the bound providers supply these types; a mismatched binding fails here
        // with ClassCastException.
        return new PackManager((PackLocations) locations, sessions, (PackSource) packSource, extractors);
    }
}
