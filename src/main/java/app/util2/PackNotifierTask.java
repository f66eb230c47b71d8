/*
 * Runnable that passes one PackUpdate's name, version and size to the extractor's store when run,
 * so the update can be queued on an executor.
 */
package app.util2;

public final class PackNotifierTask implements Runnable {

    public final PackUpdate pack;
    public final PackExtractor owner;

    public PackNotifierTask(PackExtractor packExtractor, PackUpdate packUpdate) {
        this.owner = packExtractor;
        this.pack = packUpdate;
    }

    @Override
    public final void run() {
        PackExtractor packExtractor = this.owner;
        PackUpdate packUpdate = this.pack;
        packExtractor.store
                .update((String) packUpdate.packName, packUpdate.version, packUpdate.size);
    }
}
