/*
 * Binds a layout with a looping pager and its indicator. mapBindings fills six slots, four of
 * which go to ViewPagerBinding, including the root itself from slot 0. The constructor clears the
 * root's tag, stores this binding on it and invalidates. With no variables or observed fields, the
 * other methods only set and clear mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solnolix.R;

public final class WorkOpportunityBinding extends ViewPagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.work_opportunity, 1);
        sViewsWithIds.put(R.id.img_view, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        // Ids fill slots 1 to 5, and slot 0 is the root.
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public WorkOpportunityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                null,
                sViewsWithIds));
    }

    private WorkOpportunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, passed as the base's ConstraintLayout. A root of another type
        // makes this cast throw.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (CustomShapePagerIndicator) bindings[5],
                (ConstraintLayout) bindings[0],
                (LoopingViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        RelativeLayout indicator_view = (RelativeLayout) bindings[4];
        AppCompatTextView work_opportunity = (AppCompatTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 1 before requestRebind, so hasPendingBindings is true until executeBindings resets it
     * to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
