/*
 * Binds a list screen with a sort and filter header: mapBindings collects a five-slot array of the
 * root and four id-mapped views, and the private constructor hands the list, root, filter image
 * and sort text to ListScreenBinding2. The constructor then untags the root, records this binding
 * in the root's dataBinding tag and calls invalidateAll; because the layout declares no variables,
 * each rebind pass only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class FeedFilterBinding2 extends ListScreenBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.header_view, 1);
        viewsWithIds.put(R.id.img_filter, 2);
        viewsWithIds.put(R.id.txt_sort_filter, 3);
        viewsWithIds.put(R.id.feed_recycle_view, 4);
    }

    public FeedFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The RecyclerView in slot 4 goes first, ahead of the root in slot 0, matching the base
     * constructor's parameter order rather than slot order.
     */
    private FeedFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Clearing the flags is the whole pass, so hasPendingBindings reports false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
