/*
 * Builds the BannerBinding fields from a ConstraintLayout root and fifteen id'd children.
 * mapBindings fills a sixteen-slot array following the sViewsWithIds table, and the private
 * constructor casts twelve of those slots into BannerBinding's parameter order. After tagging the
 * root with this binding, invalidateAll marks it dirty and requests a rebind. executeBindings then
 * only clears the flag, as there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.skyfishjy.library.RippleBackground;
import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.VibrationConstraintLayout;

public final class FellowshipBinding2 extends BannerBinding  {

    /**
     * The fifteen ids take slots 1 to 15 in the order listed; changing a slot number here must be
     * matched by the index used in the constructor cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.upload_video_icon_ripple, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.fellowship_title_view, 7);
        sViewsWithIds.put(R.id.fellowship_title, 8);
        sViewsWithIds.put(R.id.fellowship_title_bold, 9);
        sViewsWithIds.put(R.id.fellowship_subtitle, 10);
        sViewsWithIds.put(R.id.txt_apply_now, 11);
        sViewsWithIds.put(R.id.domo_class_view, 12);
        sViewsWithIds.put(R.id.txt_demo_class, 13);
        sViewsWithIds.put(R.id.txt_up_coming_date, 14);
        sViewsWithIds.put(R.id.txt_up_coming_time, 15);
    }
    public FellowshipBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
    private FellowshipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: back_btn (slot 2) comes first as an
        // AppCompatImageView, domo_class_view (slot 12) second as a VibrationConstraintLayout, and
        // viewpager (slot 3) last as a LoopingViewPager. Slots 1, 5 and 7 take no part in this
        // call.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (VibrationConstraintLayout) bindings[12], (TextView) bindings[10], (StrokedTextView) bindings[8], (StrokedTextView) bindings[9], (CustomShapePagerIndicator) bindings[6], (PushEffectButton) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (RippleBackground) bindings[4], (LoopingViewPager) bindings[3] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view through the
        // dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run, so invalidateAll() leaves the flags at 1.
        invalidateAll();
    }
    /**
     * Replaces any flag value with 1 under the monitor before requesting the rebind, so a pending
     * rebind is always reported afterwards.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Resets the flag to 0 and binds no values, since the layout declares none.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts no variable id and always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returns false because no observable field is registered; the superclass was given 0 observed
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
