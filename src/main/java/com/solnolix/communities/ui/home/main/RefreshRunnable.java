/*
 * Runs one of ten deferred actions, chosen by an integer code, against a target held as a plain
 * Object. Each case casts the target to the type its static handler expects; targets range across
 * fragments, bottom sheets, edit text views and a drawable view manager from several features. The
 * code and target are fixed at construction, so the creator must pair them correctly.
 */
package com.solnolix.communities.ui.home.main;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.solnolix.communities.ui.home.search.SearchFragment;
import com.solnolix.communities.ui.single_post.SinglePostFragment;
import com.solnolix.fellowship.newDesign.FullScreenAnimationBS;
import com.solnolix.fellowship.newDesign.FullScreenAnimationBS$onViewCreated$1;
import com.solnolix.login.loginBS.PhoneNumberLoginBsFrag;
import com.solnolix.profile.user.UserProfileFragment;
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment;
import com.solnolix.utils.FunkyKt;
import com.solnolix.utils.drawableClick.CsDrawableViewManager;

public final class RefreshRunnable implements Runnable {
    public final int action;
    /**
     * Kept untyped so one class can serve every case; the cast happens only when run executes.
     */
    public final Object target;

    public RefreshRunnable(final Object target, final int i) {
        this.action = i;
        this.target = target;
    }
    
    @Override
    public final void run() {
        // A target whose type does not match its code throws ClassCastException when run executes,
        // not when the runnable is created.
        switch (this.action) {
            case 0: {
                MyGroupMemberListFragment.onRefreshGesture((MyGroupMemberListFragment)this.target);
                break;
            }
            case 1: {
                SearchFragment.showKeyboard((SearchFragment)this.target);
                break;
            }
            case 2: {
                SinglePostFragment.focusCommentField((SinglePostFragment)this.target);
                break;
            }
            case 3: {
                FullScreenAnimationBS$onViewCreated$1.dismissSheet((FullScreenAnimationBS)this.target);
                break;
            }
            case 4: {
                PhoneNumberLoginBsFrag.updatePhoneNumberText((PhoneNumberLoginBsFrag)this.target);
                break;
            }
            case 5: {
                UserProfileFragment.hideShareProgress((UserProfileFragment)this.target);
                break;
            }
            case 6: {
                PreviewClassFragment.hideFreeWorkbookDelayed((PreviewClassFragment)this.target);
                break;
            }
            // Codes 7 and 8 expect different types: 7 accepts any EditText, while 8 requires an
            // AppCompatEditText.
            case 7: {
                FunkyKt.showKeyboardFocused((EditText)this.target);
                break;
            }
            case 8: {
                FunkyKt.showKeyboardWithoutFocus((AppCompatEditText)this.target);
                break;
            }
            // Every code outside 0 through 8 treats the target as a CsDrawableViewManager.
            default: {
                CsDrawableViewManager.refreshDrawable((CsDrawableViewManager)this.target);
                break;
            }
        }
    }
}
