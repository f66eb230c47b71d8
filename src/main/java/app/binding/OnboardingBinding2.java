/*
 * Connects the onboarding screen's layout to typed views and loads its logo. mapBindings fills an
 * 11-slot array, and six views go to OnboardingBase, including the logo image in slot 1.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then loads the logo drawable if bit 1 was set. hasPendingBindings reports
 * whether any flag remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solnolix.R;
import com.solnolix.utils.ExtensionKt;
import com.solnolix.utils.push_effect.PushEffectButton;

import androidx.appcompat.content.res.AppCompatResources;

public final class OnboardingBinding2 extends OnboardingBase {
    /**
     * Starts at slot 2. Slot 1 has no id entry here but is cast to the logo image below, so
     * mapBindings must fill it from that view's own tag. Slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.guideline, 2);
        VIEW_ID_MAP.put(R.id.indicator, 3);
        VIEW_ID_MAP.put(R.id.view, 4);
        VIEW_ID_MAP.put(R.id.viewPagerLayout, 5);
        VIEW_ID_MAP.put(R.id.viewpager, 6);
        VIEW_ID_MAP.put(R.id.bottom_view, 7);
        VIEW_ID_MAP.put(R.id.bt_skip, 8);
        VIEW_ID_MAP.put(R.id.btn_next, 9);
        VIEW_ID_MAP.put(R.id.btn_done, 10);
    }

    public OnboardingBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_ID_MAP));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 8, 10, 9, 3, 1 and 6 (skip, done, next, indicator, logo, pager) in the
        // superclass parameter order. The next and done buttons share a type, so swapping them
        // still compiles.
        super(bindingComponent, view, (AppCompatTextView) bindings[8], (PushEffectButton) bindings[10], (PushEffectButton) bindings[9], (CustomShapePagerIndicator) bindings[3], (AppCompatImageView) bindings[1], (LoopingViewPager) bindings[6]);
        // Clears the tag that located the logo view, after the superclass has stored it in
        // logoImage.
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 so the first binding pass loads the logo.
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock and applied outside it. A invalidateAll() call
            // during the image load therefore marks work for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set by invalidateAll(), so the logo is loaded on the first pass after construction and
        // again after each later invalidateAll().
        if ((flags & 1) != 0) {
            // Fetches R.drawable.new_logo through AppCompatResources using the image's own context
            // and passes it to ExtensionKt.setResImg. This runs outside the lock.
            ExtensionKt.setResImg(this.logoImage, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.new_logo));
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has copied and cleared the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested after the lock is released. The scheduled pass is what eventually calls
        // executeBindings and loads the logo.
        requestRebind();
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
