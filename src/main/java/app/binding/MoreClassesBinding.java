/*
 * Binds the more-classes layout, which includes the rv_more_classes layout three times.
 * mapBindings fills a 9-slot array; the three include bindings sit in slots 1 to 3 and become
 * celebClass1 to celebClass3, and views with ids fill slots 4 to 8. Each of invalidateAll,
 * hasPendingBindings and executeBindings acts on this binding first and then on the three included
 * bindings in order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class MoreClassesBinding extends AbstractMoreClassesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes belong to the root at slot 0; the same layout name and id appear three
        // times because each include gets its own binding object, at slots 1, 2 and 3.
        sIncludes.setIncludes(0, new String[] {"rv_more_classes", "rv_more_classes", "rv_more_classes"}, new int[] {1, 2, 3}, new int[] {R.layout.rv_more_classes, R.layout.rv_more_classes, R.layout.rv_more_classes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_unlu_class_tv, 4);
        sViewsWithIds.put(R.id.moreCLass, 5);
        sViewsWithIds.put(R.id.keepLearning, 6);
        sViewsWithIds.put(R.id.retry_btn, 7);
        sViewsWithIds.put(R.id.explore_more_class, 8);
    }

    public MoreClassesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private MoreClassesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three included bindings are cast to PostActionBinding, and the remaining arguments
        // are views, including the root ConstraintLayout from slot 0.
        super(bindingComponent, root
                , (PostActionBinding) bindings[1], (PostActionBinding) bindings[2], (PostActionBinding) bindings[3], (PushEffectButton) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        // Each included binding is registered as contained, so its rebind requests are routed
        // through this binding.
        if (null != celebClass1) {
            setContainedBinding(celebClass1);
        }
        if (null != celebClass2) {
            setContainedBinding(celebClass2);
        }
        if (null != celebClass3) {
            setContainedBinding(celebClass3);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order, stopping at the first included binding with work pending.
        if (celebClass1.hasPendingBindings()) {
            return true;
        }
        if (celebClass2.hasPendingBindings()) {
            return true;
        }
        if (celebClass3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; the three includes are invalidated
            // separately below.
            dirtyFlags = 8L;
        }
        celebClass1.invalidateAll();
        celebClass2.invalidateAll();
        celebClass3.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Each included binding gets its own pass after this binding's flags are cleared.
        executeBindingsOn(celebClass1);
        executeBindingsOn(celebClass2);
        executeBindingsOn(celebClass3);
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
