/*
 * Concrete binding for a navigation list item with a group image, a name text, a private icon and
 * a menu container, passing three of these to ImageTextBinding3. Its dirty flag changes in two
 * ways: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class NavigationItemBinding extends ImageTextBinding3 {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.menu_view, 1);
        VIEWS_WITH_IDS.put(R.id.img_group, 2);
        VIEWS_WITH_IDS.put(R.id.tvNavigationName, 3);
        VIEWS_WITH_IDS.put(R.id.ic_private, 4);
    }

    public NavigationItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                 final View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private NavigationItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        // Order follows the superclass's parameters, not the slots: ic_private (4) first, then
        // menu_view (1) as a RelativeLayout, then tvNavigationName (3).
        super(bindingComponent, root, (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags become nonzero, so hasPendingBindings() reports changes until executeBindings() resets them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, because this class handles no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
