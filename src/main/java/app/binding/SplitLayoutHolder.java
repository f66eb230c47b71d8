/*
 * Plain holder pairing a root ConstraintLayout with a push-effect child layout; both references
 * are fixed at construction.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class SplitLayoutHolder {
    public final ConstraintLayout root;
    public final PushEffectConstraintLayout pushEffectLayout;
    public SplitLayoutHolder(ConstraintLayout root, PushEffectConstraintLayout imgBackContainer) {
        this.root = root;
        this.pushEffectLayout = imgBackContainer;
    }
}
