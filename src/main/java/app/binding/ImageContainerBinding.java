/*
 * Binds a layout that holds an image inside nested containers; only the root goes to
 * SimpleBaseBinding. The public constructor maps the views into four slots, and the private one
 * checks their types. The rebinding methods share dirtyFlags under the instance lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports any nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

/**
 * The {@code ImageContainer} binding class.
 * <p>
 * Manages the layout object for an image inside a container.
 */
public final class ImageContainerBinding extends SimpleBaseBinding {

    /**
     * Slots 1 to 3 hold the three ids; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.main_container, 2);
        VIEW_IDS.put(R.id.img, 3);
    }

    public long dirtyFlags = -1L;

    public ImageContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus top_view, main_container and img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ImageContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views not kept by the base binding; the casts still check the inflated types.
        ImageView img = (ImageView) bindings[3];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[2];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        // component bindings setup
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding under the root view's data binding tag so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 1;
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
