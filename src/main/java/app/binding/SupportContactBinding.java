/*
 * Binds a support contact layout to AbstractPushButtonBinding: mapBindings fills six slots from
 * idIndexMap, the constructor gives the superclass the root ConstraintLayout and the
 * txt_connect_us view as a PushEffectButton, and the binding is stored on the root view. No
 * variables are bound, so rebinding only clears a pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class SupportContactBinding extends AbstractPushButtonBinding {

    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.img_view, 1);
        idIndexMap.put(R.id.whatsapp, 2);
        idIndexMap.put(R.id.txt_still_have_a_question, 3);
        idIndexMap.put(R.id.txt_drop_us_a_line, 4);
        idIndexMap.put(R.id.txt_connect_us, 5);
    }

    public long dirtyFlags;

    public SupportContactBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root and 1 to 5 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private SupportContactBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 is the only mapped view the superclass receives; the layout must hold a
        // PushEffectButton at that id, or this cast throws ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (PushEffectButton) bindings[5]);
        this.dirtyFlags = -1;
        // Only type-checked; these views have no field in the binding.
        RelativeLayout imgView = (RelativeLayout) bindings[1];
        AppCompatImageView whatsapp = (AppCompatImageView) bindings[2];
        TextView txtStillHaveAQuestion = (TextView) bindings[3];
        TextView txtDropUsALine = (TextView) bindings[4];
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
            // True from construction until the first executeBindings clears the flag.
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
