package app.util2;

import core.LazyProvider;
import core.Provider;
import core.Providers;
import registry.SliceRegistry;

/**
 * Provider that builds a new PackExtractor on each get() call from seven injected providers.
 * Locations, the session manager and the three registries are resolved at once, in field order;
 * the context and slices providers are wrapped lazily and handed over unresolved.
 */
public final class PackStateProvider implements Provider {

    public final Provider packProvider;
    public final Provider contextProvider;
    public final Provider managerProvider;
    public final Provider sliceProvider;
    public final Provider configProvider;
    public final Provider listenerProvider;
    public final Provider callbackProvider;

    public PackStateProvider(Provider provider,
                             Provider provider2,
                             Provider provider3,
                             Provider provider4,
                             Provider provider5,
                             Provider provider6,
                             Provider provider7) {
        this.packProvider = provider;
        this.contextProvider = provider2;
        this.managerProvider = provider3;
        this.sliceProvider = provider4;
        this.configProvider = provider5;
        this.listenerProvider = provider6;
        this.callbackProvider = provider7;
    }

    @Override
    public final Object get() {
        Object locations = this.packProvider.get();
        // Lazy wrapping means the context provider is not asked for a value while the extractor is
        // built.
        LazyProvider lazyContext = Providers.lazy(this.contextProvider);
        Object sessionManager = this.managerProvider.get();
        LazyProvider lazySlices = Providers.lazy(this.sliceProvider);
        // Go by the casts, not the field names: configProvider yields the PackRegistry,
        // listenerProvider the SliceRegistry and callbackProvider the ExtractorRegistry.
        Object packRegistry = this.configProvider.get();
        SliceRegistry sliceRegistry = (SliceRegistry) this.listenerProvider.get();
        Object extractorRegistry = this.callbackProvider.get();
        // A provider bound to the wrong type fails here with ClassCastException.
        return new PackExtractor((PackLocations) locations,
                lazyContext,
                (SessionManager) sessionManager,
                lazySlices,
                (PackRegistry) packRegistry,
                sliceRegistry,
                (ExtractorRegistry) extractorRegistry);
    }
}
