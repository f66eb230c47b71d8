/*
 * Wires the home page's inflated view tree into its CoursePageBinding parent. A static table
 * assigns 31 view ids to slots 1 to 31, the public constructor collects a 32-slot array from the
 * root, and the private constructor casts chosen slots to the types the parent expects. There are
 * no includes, variables or observable fields, so mDirtyFlags only records that a rebind was
 * requested, and executeBindings does nothing but clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomePageBinding extends CoursePageBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 has no entry and is
     * the ConstraintLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnolix.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.solnolix.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.solnolix.R.id.header, 3);
        sViewsWithIds.put(com.solnolix.R.id.back, 4);
        sViewsWithIds.put(com.solnolix.R.id.notification_view, 5);
        sViewsWithIds.put(com.solnolix.R.id.notif_view, 6);
        sViewsWithIds.put(com.solnolix.R.id.notif_icn, 7);
        sViewsWithIds.put(com.solnolix.R.id.chat_view, 8);
        sViewsWithIds.put(com.solnolix.R.id.chat_icn, 9);
        sViewsWithIds.put(com.solnolix.R.id.my_classes, 10);
        sViewsWithIds.put(com.solnolix.R.id.login_signup, 11);
        sViewsWithIds.put(com.solnolix.R.id.home_page_header, 12);
        sViewsWithIds.put(com.solnolix.R.id.heading, 13);
        sViewsWithIds.put(com.solnolix.R.id.profile_nudge, 14);
        sViewsWithIds.put(com.solnolix.R.id.dummy_img, 15);
        sViewsWithIds.put(com.solnolix.R.id.profile_progressBar, 16);
        sViewsWithIds.put(com.solnolix.R.id.complete_your_profile, 17);
        sViewsWithIds.put(com.solnolix.R.id.kick_start_text, 18);
        sViewsWithIds.put(com.solnolix.R.id.learn_and_work, 19);
        sViewsWithIds.put(com.solnolix.R.id.learn_tab, 20);
        sViewsWithIds.put(com.solnolix.R.id.learn_text, 21);
        sViewsWithIds.put(com.solnolix.R.id.work_tab, 22);
        sViewsWithIds.put(com.solnolix.R.id.work_text, 23);
        sViewsWithIds.put(com.solnolix.R.id.community_tab, 24);
        sViewsWithIds.put(com.solnolix.R.id.community_text, 25);
        sViewsWithIds.put(com.solnolix.R.id.collab_by_community_text, 26);
        sViewsWithIds.put(com.solnolix.R.id.creators_content_rv, 27);
        sViewsWithIds.put(com.solnolix.R.id.view, 28);
        sViewsWithIds.put(com.solnolix.R.id.community_feed_text, 29);
        sViewsWithIds.put(com.solnolix.R.id.community_rv, 30);
        sViewsWithIds.put(com.solnolix.R.id.navigate_community, 31);
    }

    public HomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 32 must stay one above the highest mapped slot, 31; null means this
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's class in the layout or it throws ClassCastException, and the
     * argument order must follow the parent constructor's parameters.
     */
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (com.solnolix.utils.push_effect.PushEffectButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[31]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets a lookup on the root view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to -1L, and replaces that value
        // with the single bit this binding uses.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
