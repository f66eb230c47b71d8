/*
 * One shared ThreadFactory whose threads all carry the name AssetPackBackgroundExecutor, so they
 * are easy to spot in thread dumps.
 */
package app.util2;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
