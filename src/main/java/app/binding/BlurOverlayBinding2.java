/*
 * Binds a blur overlay layout to typed view references and has no data variables. The public
 * constructor runs mapBindings once over the inflated tree. The private constructor casts the
 * resulting slots into the parent's fields, clears the root's layout tag and registers itself on
 * the root view. After that the only state is dirtyFlags: invalidateAll sets it and
 * executeBindings clears it, because nothing is written into the views.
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

public final class BlurOverlayBinding2 extends BlurredHeaderBinding {

    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * four ids need the array size of 5 passed below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.realtimeBlurView, 1);
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.composable, 4);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll call replaces
     * the initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    public BlurOverlayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private BlurOverlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must put an ImageView in slot 3, a ComposeView in slot 4 and a
        // RealtimeBlurView in slot 1, or these casts throw ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[3], (ComposeView) bindings[4],
                (RealtimeBlurView) bindings[1]);
        ConstraintLayout topView = (ConstraintLayout) bindings[2];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // Stores this binding under the library's dataBinding tag, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1L;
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
