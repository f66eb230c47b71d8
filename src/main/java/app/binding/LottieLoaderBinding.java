/*
 * Binding for a loader layout whose root is a RelativeLayout containing a Lottie animation view,
 * and it binds no variables. The constructor maps a two-slot view array (root at 0, progressBar at
 * 1), passes the root to the base class, and schedules one rebind that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class LottieLoaderBinding extends RootLayoutBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public LottieLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private LottieLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[0] must be a RelativeLayout, or this cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, view, (android.widget.RelativeLayout) views[0]);
        com.airbnb.lottie.LottieAnimationView progressBar = (com.airbnb.lottie.LottieAnimationView) views[1];
        dirtyFlags = -1L;
        
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.progressBar, 1);
        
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
            // A single bit is enough here. With no variables, the flag only records that a rebind
            // is pending, and hasPendingBindings reports that until executeBindings resets it to
            // 0.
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
