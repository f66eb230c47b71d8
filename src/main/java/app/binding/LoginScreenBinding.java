/*
 * Wraps an inflated view tree as a data-binding object: eighteen view ids are mapped to slots 1 to
 * 18, the library fills a 19-slot array, and thirteen views, including the root at slot 0, go to
 * the superclass constructor. No variables or observable fields are bound, so invalidateAll(),
 * hasPendingBindings() and executeBindings() only set, test and clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.facebook.login.widget.LoginButton;
import com.solnolix.R;

public final class LoginScreenBinding extends SocialLoginFormBinding {

    /**
     * Maps ids to bindings-array slots; the highest value, 18, sets the array size of 19 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.login_header_text, 1);
        viewIdMap.put(R.id.login_header_subtext, 2);
        viewIdMap.put(R.id.unlu_welcome_image, 3);
        viewIdMap.put(R.id.fb_login_button, 4);
        viewIdMap.put(R.id.linear_social, 5);
        viewIdMap.put(R.id.facebook_login, 6);
        viewIdMap.put(R.id.im_facebook_icon, 7);
        viewIdMap.put(R.id.google_login, 8);
        viewIdMap.put(R.id.googleIconImgageView, 9);
        viewIdMap.put(R.id.divider, 10);
        viewIdMap.put(R.id.frag_container, 11);
        viewIdMap.put(R.id.signin_and_signup, 12);
        viewIdMap.put(R.id.terms_conditions_text, 13);
        viewIdMap.put(R.id.privacy_policy, 14);
        viewIdMap.put(R.id.loader, 15);
        viewIdMap.put(R.id.guideline40, 16);
        viewIdMap.put(R.id.guideline5, 17);
        viewIdMap.put(R.id.guideline95, 18);
    }
    public LoginScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 19, null, viewIdMap));
    }
    private LoginScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 5, 10, 11, 16, 17 and 18 are filled but not passed on, and the root at slot 0 must
        // be a ConstraintLayout for its cast to succeed.
        super(component, view, (LinearLayout) bindings[6], (LoginButton) bindings[4], (AppCompatImageView) bindings[9], (LinearLayout) bindings[8], (ImageView) bindings[7],
                (ContentLoadingProgressBar) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and asks the library to schedule a rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is pending; executeBindings() is the only method here
            // that sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
