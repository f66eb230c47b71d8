/*
 * Binds a refer-a-friend layout through Android data binding. The public constructor maps a root
 * and five id-bearing views into a 6-slot array, passes only the binding component and root to
 * EmptyContentBinding, casts each view to its layout type, tags the root with this binding and
 * marks it dirty. dirtyFlags, read and written under the instance lock, is set by invalidateAll,
 * cleared by executeBindings and checked by hasPendingBindings.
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
import com.solnolix.utils.push_effect.PushEffectButton;

public final class ReferFriendBinding extends EmptyContentBinding {
    /**
     * Slots 1 to 5 belong to the five ids; slot 0 is the root, which the constructor reads as a
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.coupon_code_container, 1);
        viewIdMap.put(R.id.refer_a_frnd_icn, 2);
        viewIdMap.put(R.id.bring_learning_tv, 3);
        viewIdMap.put(R.id.earn_upto_100, 4);
        viewIdMap.put(R.id.refer_now, 5);
    }

    public ReferFriendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ReferFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These casts run even though the views are kept only in locals, so a view of a different
        // type at any of these ids throws ClassCastException during construction.
        AppCompatTextView bringLearningTv = (AppCompatTextView) bindings[3];
        ConstraintLayout couponCodeContainer = (ConstraintLayout) bindings[1];
        AppCompatTextView earnUpto100 = (AppCompatTextView) bindings[4];
        AppCompatImageView referAFrndIcn = (AppCompatImageView) bindings[2];
        PushEffectButton referNow = (PushEffectButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
