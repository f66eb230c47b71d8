/*
 * Binds an option row layout to the image, text and container fields of ImageTextItemBinding.
 * Construction maps four slots, passes slots 2, 3 and 0 to the parent, clears the root's layout
 * tag and registers this binding on the root. With no variables, a rebind only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class OptionItemBinding3 extends ImageTextItemBinding {

    /**
     * Three ids in slots 1 to 3; the root fills slot 0, so four slots are requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.img_icon, 2);
        viewIds.put(R.id.option_name, 3);
    }

    public long dirtyFlags = -1L;

    public OptionItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private OptionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the parent's container field and the local itemContainer
        // are the same RelativeLayout.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3],
                (RelativeLayout) bindings[0]);
        Guideline guideline = (Guideline) bindings[1];
        RelativeLayout itemContainer = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag here also clears it for the parent's container field,
        // because both refer to this view.
        itemContainer.setTag(null);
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
