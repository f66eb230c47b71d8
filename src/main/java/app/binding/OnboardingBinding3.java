/*
 * Binds an onboarding layout that has a looping pager and a page indicator to the fields of
 * CarouselBannerBinding. The public constructor maps the tree into six slots. The private one
 * hands four of them to the parent, clears the root's layout tag and registers itself on the root.
 * There are no data variables, so a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;

public final class OnboardingBinding3 extends CarouselBannerBinding {

    /**
     * Five ids in slots 1 to 5, with the root in slot 0, which is why six slots are requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.pointers, 1);
        viewIds.put(R.id.become_a_part_of_our_txt, 2);
        viewIds.put(R.id.viewpager, 3);
        viewIds.put(R.id.indicator_view, 4);
        viewIds.put(R.id.indicator, 5);
    }

    public long dirtyFlags = -1L;

    public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 2, 5, 1 and 3 as text view, indicator, stroked text and pager;
        // if the layout's views differ in type, these casts throw ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (CustomShapePagerIndicator) bindings[5],
                (StrokedTextView) bindings[1], (LoopingViewPager) bindings[3]);
        RelativeLayout indicatorView = (RelativeLayout) bindings[4];
        ConstraintLayout containerMain = (ConstraintLayout) bindings[0];
        containerMain.setTag(null);
        // Puts this binding under the library's dataBinding tag, which is the key
        // DataBindingUtil.getBinding reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // Sets the single pending bit; requestRebind then schedules executeBindings, which
            // clears it.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Always returns false, because no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
