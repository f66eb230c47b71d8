package app.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder, not a ViewDataBinding, so nothing is rebound and no tag is set on the root.
 */
public final class ListContainerBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayoutCompat listLayout;

    public ListContainerBinding(ConstraintLayout rootLayout, LinearLayoutCompat listLayout) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
    }
}
