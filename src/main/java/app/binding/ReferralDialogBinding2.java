/*
 * Binds a referral-info dialog: mapBindings fills a sixteen-slot array with the root in slot 0 and
 * fifteen id-mapped views, and the private constructor passes the cancel image button (slot 1),
 * the root (slot 0) and the ok button (slot 15) to PushButtonBinding2. It then untags the root,
 * stores this binding under the root's dataBinding tag and calls invalidateAll, which sets one
 * dirty bit and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class ReferralDialogBinding2 extends PushButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.cancel_bottom_dialog, 1);
        viewsWithIds.put(R.id.how_referral_works, 2);
        viewsWithIds.put(R.id.title_view_1, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.indicator_1, 5);
        viewsWithIds.put(R.id.share_your_referral_code_, 6);
        viewsWithIds.put(R.id.title_view_2, 7);
        viewsWithIds.put(R.id.guideline_1, 8);
        viewsWithIds.put(R.id.indicator_2, 9);
        viewsWithIds.put(R.id.your_friend_uses_that, 10);
        viewsWithIds.put(R.id.title_view_3, 11);
        viewsWithIds.put(R.id.guideline_3, 12);
        viewsWithIds.put(R.id.indicator_3, 13);
        viewsWithIds.put(R.id.he_gets_50_per_dis, 14);
        viewsWithIds.put(R.id.ok, 15);
    }

    public ReferralDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ReferralDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared in the layout for that id, or the
        // constructor throws ClassCastException before the binding is tagged on the root.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PushEffectButton) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout binds no variables, so a pass only resets the flags; hasPendingBindings then
     * reports false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false tells callers that no variable id is known to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
