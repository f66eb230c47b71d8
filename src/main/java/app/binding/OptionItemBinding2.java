/*
 * Binds an option row to BannerBinding2: mapBindings fills four slots by view id, the constructor
 * hands the image, the name text and the root RelativeLayout to the superclass, and the binding is
 * stored on the root view. Nothing is bound to variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class OptionItemBinding2 extends BannerBinding2 {

    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.option_icon, 1);
        idIndexMap.put(R.id.img_icon, 2);
        idIndexMap.put(R.id.option_name, 3);
    }

    public long dirtyFlags;

    public OptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // e.g. R.id.option_name maps to 3, so bindings[3] is the TextView passed second to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private OptionItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and must be a RelativeLayout; it is passed as the last superclass
        // argument and also has its tag cleared below.
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Only type-checked; this view has no field in the binding.
        ConstraintLayout optionIcon = (ConstraintLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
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
