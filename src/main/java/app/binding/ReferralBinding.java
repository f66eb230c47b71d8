/*
 * Binds a referral screen with a referral earnings button, coupon code, copy and share actions,
 * explanatory texts, a terms link, a loader and an included retry button. The constructor maps 25
 * slots, wraps the retry include in its own binding when it is present, passes eight entries to
 * the base, and marks itself dirty. With no variables or observed fields, the rebind cycle only
 * moves the dirty flag between nonzero and zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class ReferralBinding extends BaseReferralBinding  {

    /**
     * Slot 0 is the root container and the highest slot is 24, matching the array size of 25
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.retry_btn_masterclass,1);
        sViewsWithIds.put(R.id.icon_container,2);
        sViewsWithIds.put(R.id.my_referral_earning,3);
        sViewsWithIds.put(R.id.coupon_code_container,4);
        sViewsWithIds.put(R.id.bring_learning_tv,5);
        sViewsWithIds.put(R.id.earn_upto_100,6);
        sViewsWithIds.put(R.id.refer_a_frnd_icn,7);
        sViewsWithIds.put(R.id.referral_code_tv,8);
        sViewsWithIds.put(R.id.coupon_code_tv,9);
        sViewsWithIds.put(R.id.copy_code_view,10);
        sViewsWithIds.put(R.id.copy_code,11);
        sViewsWithIds.put(R.id.ok,12);
        sViewsWithIds.put(R.id.share_code_view,13);
        sViewsWithIds.put(R.id.share_code,14);
        sViewsWithIds.put(R.id.how_it_works,15);
        sViewsWithIds.put(R.id.know_more,16);
        sViewsWithIds.put(R.id.share_your_referral_code,17);
        sViewsWithIds.put(R.id.appCompatImageView3,18);
        sViewsWithIds.put(R.id.your_frnd_uses_your_coupon_code,19);
        sViewsWithIds.put(R.id.appCompatImageView,20);
        sViewsWithIds.put(R.id.he_gets_50_per_dis,21);
        sViewsWithIds.put(R.id.appCompatImageView1,22);
        sViewsWithIds.put(R.id.view_t_and_c,23);
        sViewsWithIds.put(R.id.loader,24);
    }

    public ReferralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the retry include's root, which is bound through RetryButtonBinding.bind
        // only when present, so the base may receive null. Icons and static texts such as
        // refer_a_frnd_icn and how_it_works are mapped but not passed on.
        super(bindingComponent, root, (PushEffectConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[16],
                (ContentLoadingProgressBar) bindings[24],
                (PushEffectButton) bindings[3],
                bindings[1] != null ? RetryButtonBinding.bind((View) bindings[1]) : null,

                (PushEffectConstraintLayout) bindings[13],
                (AppCompatTextView) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library returns it instead of creating a new
        // one when the view is bound again.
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
            // Setting a nonzero flag before requestRebind makes hasPendingBindings report true
            // until the scheduled executeBindings runs.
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
