package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of splash_layout.xml, which the adapter looks up and hands in.
 */
public final class SplashLayoutBinding {
    public final ConstraintLayout root;

    public SplashLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }
}
