/*
 * Binds the success animation layout: mapBindings fills a 5-slot array from sViewsWithIds, and the
 * private constructor passes the Lottie animation view from slot 3 to the base binding and marks
 * itself dirty. A pass only resets the dirty word, since no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;

public final class SuccessAnimationBinding extends LottieAnimationBinding {

    public SuccessAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes, hence null; five slots cover the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private SuccessAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3, the sucess_anim view, is passed up; its cast to LottieAnimationView must
        // match the layout.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key for later lookup
        // from the view.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sucess_anim_1, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.sucess_anim, 3);
        sViewsWithIds.put(R.id.awesome, 4);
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
