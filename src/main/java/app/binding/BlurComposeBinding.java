/*
 * Binds a layout with a realtime blur view, a close button and a Compose host, and passes those
 * three views to the base class. The layout declares no variables or observed fields, so its dirty
 * flag only records whether a rebind is pending, and executeBindings has nothing to set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solnolix.R;

public final class BlurComposeBinding extends BlurredComposeBinding  {

    /**
     * Maps each view ID to its slot in the array filled by mapBindings, with slot 0 being the
     * root. top_view takes slot 2 but is not handed to the base.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realtimeBlurView,1);
        sViewsWithIds.put(R.id.top_view,2);
        sViewsWithIds.put(R.id.close_btn,3);
        sViewsWithIds.put(R.id.composable,4);
    }

    public BlurComposeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BlurComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: close button 3,
        // Compose view 4, blur view 1.
        super(bindingComponent, root, (ImageView) bindings[3],
                (ComposeView) bindings[4],

                (RealtimeBlurView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
