// Stand-in for the vendored emoji library's text handler (package emoji; published outside the registries here).
// The library swapped emoji for its own bundled images; none are bundled here, so the system font draws each
// emoji as typed and the text is left as it is.
package emoji;

import android.content.Context;
import android.text.Spannable;

public final class EmojiconHandler {
    private EmojiconHandler() {
    }

    public static void addEmojis(Context context, Spannable text, int emojiSize, int alignment, int textSize,
            int index, int length, boolean useSystemDefault) {
    }
}
