/*
 * Binds a layout holding a tag text and a close icon to AbstractIconLabelBinding: mapBindings
 * fills three slots, the constructor passes the icon from slot 2 and the text from slot 1 to the
 * superclass, and the binding is stored on the root ConstraintLayout. Without variables, the
 * rebind methods only set, clear and test dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class TagCloseBinding extends AbstractIconLabelBinding {

    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tag, 1);
        idIndexMap.put(R.id.close_icn, 2);
    }

    public long dirtyFlags;

    public TagCloseBinding(DataBindingComponent bindingComponent, View root) {
        // e.g. R.id.close_icn maps to 2, so bindings[2] becomes the first superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private TagCloseBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A view missing from the layout leaves its slot null, and the superclass receives that
        // null.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
