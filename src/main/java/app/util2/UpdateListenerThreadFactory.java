/*
 * One shared ThreadFactory whose threads all carry the name UpdateListenerExecutor, so they are
 * easy to spot in thread dumps.
 */
package app.util2;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {

    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
