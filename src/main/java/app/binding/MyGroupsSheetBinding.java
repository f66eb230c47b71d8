/*
 * Wraps an inflated view tree as a data-binding object: ten view ids take slots 1 to 10, the
 * library fills an 11-slot array, and six views go to the superclass constructor. The root at slot
 * 0 is read as a RelativeLayout. With no variables or observable fields, one dirty flag is the
 * only state these methods share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class MyGroupsSheetBinding extends CheckBoxBinding {

    /**
     * Maps an id to its slot; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_view, 1);
        viewIdMap.put(R.id.main_container, 2);
        viewIdMap.put(R.id.txt_my_groups, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.txt_sub_title, 5);
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.txt_content, 7);
        viewIdMap.put(R.id.checkbox, 8);
        viewIdMap.put(R.id.txt_download_gray, 9);
        viewIdMap.put(R.id.txt_download, 10);
    }
    public MyGroupsSheetBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, null, viewIdMap));
    }
    private MyGroupsSheetBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 2, 3 and 6 are filled but not passed on.
        super(component, view, (CheckBox) bindings[8], (TextView) bindings[7], (PushEffectButton) bindings[10], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4]);
        // Every bit is set here, and invalidateAll() at the end of the constructor replaces it
        // with 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
}
