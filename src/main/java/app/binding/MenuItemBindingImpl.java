/*
 * Concrete binding for a menu row whose root is a ConstraintLayout. The tree is mapped into five
 * slots by ID, and three of them are cast and given to the superclass. The binding then tags the
 * root and schedules a rebind. Because setVariable rejects every ID and no field is observed,
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class MenuItemBindingImpl extends ImageTextBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.menu_view, 1);
        VIEW_IDS.put(R.id.img_group, 2);
        VIEW_IDS.put(R.id.tvNavigationName, 3);
        VIEW_IDS.put(R.id.ic_private, 4);
    }

    public long dirtyFlags = -1;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 5 is one above the highest slot in VIEW_IDS, which is 4 for ic_private.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 4 as ImageView, slot 1 as RelativeLayout and slot 3 as
        // TextView; a layout with different view types fails these casts.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
