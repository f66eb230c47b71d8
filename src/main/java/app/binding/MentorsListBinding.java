/*
 * Binds a mentor list layout. The constructor maps the inflated tree into a five-slot array,
 * passes the back image and the mentors RecyclerView to ImageListBinding2, and type-checks a text
 * view and a plain View. With no layout variables, the flag methods only track whether one rebind
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MentorsListBinding extends ImageListBinding2  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.mentor_text, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.mentors_rv, 4);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MentorsListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MentorsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageListBinding2 takes the root first and the binding component last, unlike the other
        // bindings here.
        super(root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], bindingComponent);
        // Views the base binding does not hold are still type-checked.
        AppCompatTextView mentorText = (AppCompatTextView) bindings[2];
        View view = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
