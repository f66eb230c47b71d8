package app.binding;

import android.view.View;

/**
 * The check that LyricsBinding runs on its plain include: the include names no required view, so
 * any view passes.
 */
final class IncludedViewChecker {
    private IncludedViewChecker() {
    }

    static void checkRequiredViews(View view) {
    }
}
