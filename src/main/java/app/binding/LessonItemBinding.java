/*
 * Binds a lesson row layout to the typed fields of ProfileHeaderBinding8 and keeps no data
 * variables. The public constructor maps the tree into eight slots. The private one passes six of
 * them to the parent and tags the root. Pending state lives in dirtyFlags2, which invalidateAll
 * sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class LessonItemBinding extends ProfileHeaderBinding8 {

    /**
     * Nonzero while a rebind is pending; the constructor's invalidateAll call overwrites the -1
     * initializer with 1.
     */
    public long dirtyFlags2 = -1L;
    /**
     * Seven ids in slots 1 to 7, plus the root in slot 0, give the eight-slot array built below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guidline_40, 1);
        viewIds.put(R.id.lesson_thumbnail, 2);
        viewIds.put(R.id.lesson_title, 3);
        viewIds.put(R.id.green_tick, 4);
        viewIds.put(R.id.live_episode_tag, 5);
        viewIds.put(R.id.lock_icon, 6);
        viewIds.put(R.id.play_icn, 7);
    }

    public LessonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 4, 2, 3, 5, 6, 7; each slot's view must match its
        // cast, or construction throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7]);
        Guideline guideline = (Guideline) bindings[1];
        ConstraintLayout containerLessonItem = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root now that mapping is done.
        containerLessonItem.setTag(null);
        // Lets DataBindingUtil.getBinding(root) hand back this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the pending flag.
            dirtyFlags2 = 0b0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags2 = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
