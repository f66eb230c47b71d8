package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

/**
 * Slot 0 is the root view and slots 1 to 5 come from sViewsWithIds.
 */
public final class LessonInfoBinding extends ImageButtonRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.episode_img, 3);
        sViewsWithIds.put(R.id.lesson_info_txt, 4);
        sViewsWithIds.put(R.id.ok_cta, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() stores 1.
     */
    public long mDirtyFlags = -1L;

    public LessonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LessonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.solnolix.utils.push_effect.PushEffectButton) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses the same monitor as hasPendingBindings() and invalidateAll(), since a plain long write is not guaranteed atomic.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() never runs while holding this monitor.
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
