/*
 * Concrete binding for a layout rooted in a ConstraintLayout that holds a LoginButton, its row, an
 * icon and row for a second login option, a ContentLoadingProgressBar and several text views. The
 * public constructor maps 16 slots, and the private one forwards nine of them to the superclass.
 * It then clears the root's tag and registers itself on the root before the first rebind request.
 * No variables exist, so the binding cycle only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.solnolix.R;

public final class LoginFragmentBinding extends FacebookLoginBinding {
    /**
     * Slot numbers from this table index the array in the private constructor. For example,
     * fb_login_button is slot 10 and is passed as the LoginButton.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.login_signup_text, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.frag_container, 6);
        sViewsWithIds.put(R.id.or_text, 7);
        sViewsWithIds.put(R.id.google_login, 8);
        sViewsWithIds.put(R.id.googleIconImgageView, 9);
        sViewsWithIds.put(R.id.fb_login_button, 10);
        sViewsWithIds.put(R.id.fb_login, 11);
        sViewsWithIds.put(R.id.facebook_lofin_icn, 12);
        sViewsWithIds.put(R.id.more_login_option, 13);
        sViewsWithIds.put(R.id.terms_conditions_text, 14);
        sViewsWithIds.put(R.id.privacy_policy, 15);
    }

    public LoginFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        // 16 slots: the root in slot 0 plus the fifteen ids numbered 1 to 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, LoginFragmentBinding.sViewsWithIds));
    }

    private LoginFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Forwarded slots in argument order are 5, 11, 10, 9, 8, 3, 4, 13 and 14. top_view,
        // main_container, frag_container, or_text, facebook_lofin_icn and privacy_policy (slots 1,
        // 2, 6, 7, 12 and 15) are found but not kept.
        super(bindingComponent, view, (AppCompatImageView) bindings[5], (LinearLayout) bindings[11], (LoginButton) bindings[10], (AppCompatImageView) bindings[9], (LinearLayout) bindings[8], (ContentLoadingProgressBar) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
        // The -1 is replaced by 1 in invalidateAll below and by 0 once executeBindings runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings through requestRebind, after all fields are set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
