/*
 * Binds a layout that has no variables. It maps four view ids to array slots, has
 * ViewDataBinding.mapBindings find those views under the root, and then registers itself on the
 * root view. Its rebind cycle only toggles a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 * setVariable and onFieldChange both return false, so no variable can be set and no observable
 * change triggers work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class CommunityPostBinding extends PlaceholderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The largest slot, 4, is
     * why the array size passed below is 5.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.top_view, 1);
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.header, 3);
        viewIdMap.put(R.id.community_post_rv, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public CommunityPostBinding(DataBindingComponent componentRef, View rootView){
        this(componentRef, rootView, ViewDataBinding.mapBindings(componentRef, rootView, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root).
    private CommunityPostBinding(DataBindingComponent componentRef, View rootView, Object[] results){
        super(componentRef, rootView);

        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        // The casts run before the root is tagged.
        ImageView closeBtn = (ImageView) results[2];

        RecyclerView communityPostRv = (RecyclerView) results[4];

        AppCompatTextView header = (AppCompatTextView) results[3];

        ConstraintLayout topView = (ConstraintLayout) results[1];

        ConstraintLayout container = (ConstraintLayout) results[0];
        container.setTag(null);

        // Stores this binding on the root under the dataBinding tag id, which is how
        // DataBindingUtil.getBinding later finds it from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes happen under the binding's lock, which hasPendingBindings() and executeBindings() also take.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that this binding does not accept the given variable
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
