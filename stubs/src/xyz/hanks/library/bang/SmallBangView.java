// Stand-in for SmallBang's SmallBangView (xyz.hanks:smallbang, not served): the like button's frame, which keeps
// the selected state the app sets on it, and its burst played as a short scale bounce.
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

    /** Plays the like burst: the button grows and springs back. */
    public void likeAnimation() {
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
