/*
 * Binds a social-login screen: mapBindings walks the root into an eighteen-slot array, slot 0
 * being the root and slots 1 to 17 the ids in the table, and the private constructor casts
 * thirteen of those entries into SocialLoginFormBinding. It then untags the root, stores itself in
 * the root's dataBinding tag and calls invalidateAll, which leaves one dirty bit and requests a
 * rebind. No variables exist, so executeBindings only clears flags and setVariable rejects every
 * id.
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

import com.facebook.login.widget.LoginButton;
import com.solnolix.R;

public final class LoginBinding2 extends SocialLoginFormBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.login_header_text, 1);
        viewsWithIds.put(R.id.login_header_subtext, 2);
        viewsWithIds.put(R.id.unlu_welcome_image, 3);
        viewsWithIds.put(R.id.fb_login_button, 4);
        viewsWithIds.put(R.id.linear_social, 5);
        viewsWithIds.put(R.id.facebook_login, 6);
        viewsWithIds.put(R.id.google_login, 7);
        viewsWithIds.put(R.id.googleIconImgageView, 8);
        viewsWithIds.put(R.id.divider, 9);
        viewsWithIds.put(R.id.frag_container, 10);
        viewsWithIds.put(R.id.signin_and_signup, 11);
        viewsWithIds.put(R.id.terms_conditions_text, 12);
        viewsWithIds.put(R.id.privacy_policy, 13);
        viewsWithIds.put(R.id.loader, 14);
        viewsWithIds.put(R.id.guideline40, 15);
        viewsWithIds.put(R.id.guideline5, 16);
        viewsWithIds.put(R.id.guideline95, 17);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slots 6, 4, 8, 7,
        // a null, then 14, 2, 1, 0, 13, 11, 12 and 3. The fifth parameter always receives null, so
        // the base field it fills holds no view for this layout and any code using it must handle
        // null; every cast must match the layout's widget type or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (LoginButton) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , null
            , (ContentLoadingProgressBar) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes 0x1 over the all-ones field initializer, which has already
                // run by the time the constructor body calls it.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
