/*
 * Holds a zero constant and, at class load, builds one anonymous throwable whose
 * fillInStackTrace() skips capturing a stack.
 */
package app.util;

public final class Sentinel {
    public final static int NONE =
            0
    ;
    // stackless throwable, created and discarded
    static {
        new Throwable("No further exceptions") {
            private static final long serialVersionUID = -4649703670690200604L;

            @Override
            public final Throwable fillInStackTrace() {
                return this;
            }

        };
    }
}
