/*
 * Binds the views of one coupon-success layout to SuccessAnimBinding. Four view IDs map to slots 1
 * to 4, and mapBindings fills a 5-slot array. The constructor passes two slots to the superclass,
 * type-checks the other two, and registers itself on the root. mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class CouponSuccessBinding extends SuccessAnimBinding {
  /**
   * Four entries, so the highest slot is 4 and the array passed to mapBindings has 5 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.sucess_anim, 2);
    sViewsWithIds.put(R.id.coupon_code, 3);
    sViewsWithIds.put(R.id.coupon_code_id, 4);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll then sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CouponSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CouponSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // The superclass takes the root first and the binding component last, unlike the other
    // bindings. coupon_code_id (slot 4) arrives as the text view and sucess_anim (slot 2) as the
    // Lottie view.
    super(root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , bindingComponent
    );
    // views without a field in the binding are still checked for their type
    AppCompatTextView couponCode = (AppCompatTextView) bindings[3];
    // If the layout's view at this ID is not a ConstraintLayout, this cast throws
    // ClassCastException during construction.
    ConstraintLayout mainContainer = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so resetting the flag completes the pass.
        mDirtyFlags = 0L;
    }
  }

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

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted; the result is false for each one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
