/*
 * Binds a course card showing the course name, type, rating and prices, with buy and payment
 * actions and an optional included coupon-applied section. The view tree is mapped into 21 slots,
 * and the coupon section is bound through its own binding class when it is present. Twelve entries
 * go to the base constructor. Both outer containers, slots 0 and 1, have their tags cleared in the
 * constructor.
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
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class CourseCardBinding extends BaseCourseBinding  {

    /**
     * Numbering starts at 2 because slots 0 and 1 are the two containers that mapBindings fills
     * from their layout tags rather than from this map.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_coupon_applied_class,2);
        sViewsWithIds.put(R.id.cross_btn,3);
        sViewsWithIds.put(R.id.profilePic,4);
        sViewsWithIds.put(R.id.guideline50,5);
        sViewsWithIds.put(R.id.constraintLayout,6);
        sViewsWithIds.put(R.id.course_name,7);
        sViewsWithIds.put(R.id.course_type,8);
        sViewsWithIds.put(R.id.rating,9);
        sViewsWithIds.put(R.id.view2,10);
        sViewsWithIds.put(R.id.priceText,11);
        sViewsWithIds.put(R.id.discounted_unluclass,12);
        sViewsWithIds.put(R.id.class_price,13);
        sViewsWithIds.put(R.id.view,14);
        sViewsWithIds.put(R.id.txt_coupon_class,15);
        sViewsWithIds.put(R.id.buy_unlucourse,16);
        sViewsWithIds.put(R.id.request_video_text,17);
        sViewsWithIds.put(R.id.final_class_price,18);
        sViewsWithIds.put(R.id.forward_booking,19);
        sViewsWithIds.put(R.id.pay_via_paypal,20);
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the coupon section's root view, which is wrapped with
        // CouponAppliedBinding.bind only if the view exists, so the base may receive null there.
        // Views such as guideline50, view2 and request_video_text are mapped but not passed on.
        super(bindingComponent, root, (PushEffectConstraintLayout) bindings[16],
                (AppCompatTextView) bindings[13],

                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[3],

                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[18],

                bindings[2] != null ? CouponAppliedBinding.bind((View) bindings[2]) : null,
                (AppCompatTextView) bindings[20],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[9],

                (AppCompatTextView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets the library return this same binding when the root is bound again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and requestRebind then schedules executeBindings, which clears
            // it.
            mDirtyFlags = 0x1L;
        }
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
