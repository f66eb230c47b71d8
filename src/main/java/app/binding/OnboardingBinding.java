/*
 * Binding for a layout with a progress indicator, title and subtitle texts, a name input, a skip
 * text and a next button, and it binds no variables. mapBindings fills nine slots: the root at 0
 * and the ids in viewIndexMap at 1 to 8. The private constructor gives the base class the input
 * (slot 7), the next button (slot 8) and the skip text (slot 3). invalidateAll, hasPendingBindings
 * and executeBindings share dirtyFlags under the object's lock to track a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class OnboardingBinding extends CommentInputBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: root at 0 and ids 1 to 8 from viewIndexMap. Adding an id to the map without
        // raising this count would put its slot outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIndexMap));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The argument order follows the base constructor (et_name, next, then skip), so the slot
        // numbers are not ascending.
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatEditText) views[7], (com.solnolix.utils.push_effect.PushEffectButton) views[8], (androidx.appcompat.widget.AppCompatTextView) views[3]);
        
        // Starts with every bit set; invalidateAll below narrows it to 1 and requests the first
        // rebind.
        dirtyFlags = -1L;
        
        
        
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        // The guideline is also captured by id, so it takes slot 1 even though no field keeps it.
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) views[1];
        
        androidx.constraintlayout.widget.ConstraintLayout topView = (androidx.constraintlayout.widget.ConstraintLayout) views[2];
        com.google.android.material.progressindicator.LinearProgressIndicator progress = (com.google.android.material.progressindicator.LinearProgressIndicator) views[4];
        android.widget.TextView titleText = (android.widget.TextView) views[5];
        android.widget.TextView subTitleText = (android.widget.TextView) views[6];
        
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guideline, 1);
        viewIndexMap.put(R.id.top_view, 2);
        viewIndexMap.put(R.id.skip, 3);
        viewIndexMap.put(R.id.progress, 4);
        viewIndexMap.put(R.id.txt_title, 5);
        viewIndexMap.put(R.id.txt_sub_title, 6);
        viewIndexMap.put(R.id.et_name, 7);
        viewIndexMap.put(R.id.next, 8);
        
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
