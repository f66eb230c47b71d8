// Stand-in for SmallBang's SmallBangView (xyz.hanks:smallbang, not served): the like button's frame, which keeps
// the selected state the app sets on it.
package xyz.hanks.library.bang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmallBangView extends FrameLayout {
    public SmallBangView(Context context) {
        super(context);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
