/*
 * Binds a layout's inflated views to typed references and tracks whether a rebind is pending. The
 * constructor walks the root once with mapBindings and hands six of the found views to
 * AllAccessBaseBinding. It then tags the root with this binding and calls invalidateAll. The
 * layout declares no variables or observed fields, so executeBindings, hasPendingBindings and
 * invalidateAll only move mDirtyFlags between zero and non-zero, each under the binding's own
 * monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class AllAccessBinding extends AllAccessBaseBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * these ids fill slots 1 to 25.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a rebind is pending. The three binding methods read and write it only inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Example: R.id.allacces_price is put at 11, so mapBindings stores that view in
        // bindings[11], which the constructor passes to the base class as its first view.
        ids.put(R.id.layout_coupon_applied_class, 1);
        sViewsWithIds.put(R.id.buyCourse, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.back_button_allaccess, 4);
        sViewsWithIds.put(R.id.allaccessImage, 5);
        sViewsWithIds.put(R.id.allAccessPassLayout, 6);
        sViewsWithIds.put(R.id.profileName, 7);
        sViewsWithIds.put(R.id.profileType, 8);
        sViewsWithIds.put(R.id.totalCLasses, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.allacces_price, 11);
        sViewsWithIds.put(R.id.discounted_allaccess, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.what_you_will_get, 14);
        sViewsWithIds.put(R.id.yearly_payment_icon, 15);
        sViewsWithIds.put(R.id.access_all_courses, 16);
        sViewsWithIds.put(R.id.certificate, 17);
        sViewsWithIds.put(R.id.txt_coupon_allaccess, 18);
        sViewsWithIds.put(R.id.allacess_loader, 19);
        sViewsWithIds.put(R.id.buy_allaccess, 20);
        sViewsWithIds.put(R.id.request_video_text, 21);
        sViewsWithIds.put(R.id.final_price, 22);
        sViewsWithIds.put(R.id.forward_booking, 23);
        sViewsWithIds.put(R.id.pay_via_paypal, 24);
        sViewsWithIds.put(R.id.guideline50, 25);
    }

    public AllAccessBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 26 is the highest slot, 25, plus one. The null includes argument means no
        // included layouts are expanded. Any id not found in the hierarchy stays null in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                26,
                null,
                sViewsWithIds));
    }

    private AllAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that id has another type, so a
        // layout change must keep these types in step.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[5],
                (ContentLoadingProgressBar) bindings[19],
                (PushEffectConstraintLayout) bindings[20],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[24]);
        // All bits set here are narrowed to 1 by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        AppCompatImageView access_all_courses = (AppCompatImageView) bindings[16];
        ConstraintLayout allAccessPassLayout = (ConstraintLayout) bindings[6];
        AppCompatImageView back_button_allaccess = (AppCompatImageView) bindings[4];
        AppCompatTextView buyCourse = (AppCompatTextView) bindings[2];
        AppCompatImageView certificate = (AppCompatImageView) bindings[17];
        AppCompatTextView discounted_allaccess = (AppCompatTextView) bindings[12];
        AppCompatImageView forward_booking = (AppCompatImageView) bindings[23];
        Guideline guideline50 = (Guideline) bindings[25];
        Object layout_coupon_applied_class = bindings[1];
        // Slot 1 is null when the layout has no view with that id, so bind is only called for a
        // present view.
        if (layout_coupon_applied_class != null) {
            CouponAppliedBinding.bind((View) layout_coupon_applied_class);
        }
        AppCompatTextView profileName = (AppCompatTextView) bindings[7];
        AppCompatTextView profileType = (AppCompatTextView) bindings[8];
        AppCompatTextView request_video_text = (AppCompatTextView) bindings[21];
        AppCompatTextView totalCLasses = (AppCompatTextView) bindings[9];
        AppCompatTextView txt_coupon_allaccess = (AppCompatTextView) bindings[18];
        View view = (View) bindings[3];
        View view2 = (View) bindings[10];
        View view3 = (View) bindings[13];
        AppCompatTextView what_you_will_get = (AppCompatTextView) bindings[14];
        AppCompatImageView yearly_payment_icon = (AppCompatImageView) bindings[15];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so the binding
        // can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * No binding expressions exist, so running bindings only clears the pending state.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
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
     * The flag is set before requestRebind, so hasPendingBindings already reports true while the
     * rebind waits.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * No variables are declared, so every variableId is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No fields are observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
