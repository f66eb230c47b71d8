/*
 * Binding for the profile screen layout: a CoordinatorLayout root plus 36 views with ids. The
 * constructor maps 37 slots and passes nineteen of the views, including the app bar, tab layout,
 * ViewPager2, buttons and icons, to the HomeTabsBinding superclass. It casts the remaining views
 * locally as type checks. It declares no variables and observes no fields, so its binding work is
 * only a dirty flag. invalidateAll() sets the flag and requests a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.ExpandableTextView;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileFragmentBindingImpl extends HomeTabsBinding {

    /**
     * Each id maps to its index in the bindings array; the highest index is 36, so mapBindings
     * below needs 37 slots, with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.download_view, 4);
        sViewsWithIds.put(R.id.ic_file_profile_download, 5);
        sViewsWithIds.put(R.id.img_viewed, 6);
        sViewsWithIds.put(R.id.share_profile, 7);
        sViewsWithIds.put(R.id.setting_profile, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.username_text, 10);
        sViewsWithIds.put(R.id.img_option_menu, 11);
        sViewsWithIds.put(R.id.img_dp, 12);
        sViewsWithIds.put(R.id.img_twitter, 13);
        sViewsWithIds.put(R.id.img_facebook, 14);
        sViewsWithIds.put(R.id.img_instagram, 15);
        sViewsWithIds.put(R.id.img_web, 16);
        sViewsWithIds.put(R.id.img_youtube, 17);
        sViewsWithIds.put(R.id.user_profile_view, 18);
        sViewsWithIds.put(R.id.txt_name, 19);
        sViewsWithIds.put(R.id.tv_user_tag, 20);
        sViewsWithIds.put(R.id.username, 21);
        sViewsWithIds.put(R.id.space, 22);
        sViewsWithIds.put(R.id.artform, 23);
        sViewsWithIds.put(R.id.txt_bio, 24);
        sViewsWithIds.put(R.id.skilled_view, 25);
        sViewsWithIds.put(R.id.txt_skilled_in, 26);
        sViewsWithIds.put(R.id.txt_skilled, 27);
        sViewsWithIds.put(R.id.txt_interested_in, 28);
        sViewsWithIds.put(R.id.txt_interested, 29);
        sViewsWithIds.put(R.id.edit_profile_view, 30);
        sViewsWithIds.put(R.id.edt_profile, 31);
        sViewsWithIds.put(R.id.complete_profile_cta, 32);
        sViewsWithIds.put(R.id.send_message_profile_view, 33);
        sViewsWithIds.put(R.id.send_message, 34);
        sViewsWithIds.put(R.id.tab_preview, 35);
        sViewsWithIds.put(R.id.viewpager, 36);
    }

    public ProfileFragmentBindingImpl(DataBindingComponent component, View root) {
        // Passes no included layouts, so each slot is filled either by id lookup or as the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 37, null, sViewsWithIds));
    }

    /**
     * Receives the array that mapBindings filled; slot 0 holds the root CoordinatorLayout and
     * slots 1 to 36 follow sViewsWithIds.
     */
    private ProfileFragmentBindingImpl(
            DataBindingComponent component,
            View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order, and the indices
        // are not sequential, for example 32 comes third and 4 comes fourth. Any cast throws
        // ClassCastException if the layout's view type for that id changes.
        super(component,
                root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.solnolix.utils.push_effect.PushEffectButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        // type checks of the bound views
        TextView artform = (TextView) bindings[23];
        ConstraintLayout editProfileView = (ConstraintLayout) bindings[30];
        CircleImageView imgDp = (CircleImageView) bindings[12];
        TextView sendMessage = (TextView) bindings[34];
        ConstraintLayout skilledView = (ConstraintLayout) bindings[25];
        ImageView space = (ImageView) bindings[22];
        ConstraintLayout toolbarView = (ConstraintLayout) bindings[2];
        AppCompatTextView tvUserTag = (AppCompatTextView) bindings[20];
        ExpandableTextView txtBio = (ExpandableTextView) bindings[24];
        TextView txtInterested = (TextView) bindings[29];
        TextView txtInterestedIn = (TextView) bindings[28];
        TextView txtName = (TextView) bindings[19];
        TextView txtSkilled = (TextView) bindings[27];
        TextView txtSkilledIn = (TextView) bindings[26];
        ConstraintLayout userProfileView = (ConstraintLayout) bindings[18];
        AppCompatTextView username = (AppCompatTextView) bindings[21];
        AppCompatTextView usernameText = (AppCompatTextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the views and tags are in place before the first requestRebind() call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; there are no views to update, so no other work follows.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings() and invalidateAll() use to write it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, so hasPendingBindings() returns true until the next
            // executeBindings().
            dirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind never happens while this object is
        // held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
