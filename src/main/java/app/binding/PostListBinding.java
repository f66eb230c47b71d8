/*
 * Binds a layout's views for ListBinding. mapBindings fills seven slots, and slots 1, 5 and 4 go
 * to the base as an image view, a ConstraintLayout and a RecyclerView. The root is then tagged
 * with this binding. With no variables or observed fields, the other methods only set and clear
 * mDirtyFlags under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class PostListBinding extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        // Example: R.id.recycle_view is put at 4, so bindings[4] is cast to RecyclerView and
        // passed as the base's third view.
        sViewsWithIds.put(R.id.img_post, 6);
    }

    public PostListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers the root at slot 0 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                null,
                sViewsWithIds));
    }

    private PostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[4]);
        // Overwritten with 1 by the invalidateAll call that ends the constructor.
        this.mDirtyFlags = -1L;
        AppCompatTextView header = (AppCompatTextView) bindings[3];
        ImageView img_post = (ImageView) bindings[6];
        View view = (View) bindings[2];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only clears the flag, since no expressions are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
