/*
 * Holds one Android Context in a final field, fixed at construction.
 */
package app.util2;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
