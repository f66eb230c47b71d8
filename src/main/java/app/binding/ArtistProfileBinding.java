/*
 * Connects the artist profile screen's layout to typed views. The static table maps 38 view ids to
 * slots, mapBindings fills a 39-slot array with the root SwipeRefreshLayout in slot 0, and 28 of
 * those views are cast and passed to ProfileScreenBinding. The class binds no variables and
 * observes no fields. Its only state is the dirty-flag word: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero. Each access is synchronized on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ArtistProfileBinding extends ProfileScreenBinding {
    /**
     * Gives slots 1 to 38 to view ids. Slot 0 is the root, hence the size of 39 passed to
     * mapBindings. Adding a view means adding an entry and raising that size by one.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.appBarLayout, 1);
        VIEW_ID_MAP.put(R.id.collapsingToolbar, 2);
        VIEW_ID_MAP.put(R.id.back, 3);
        VIEW_ID_MAP.put(R.id.user_name, 4);
        VIEW_ID_MAP.put(R.id.three_dot_option, 5);
        VIEW_ID_MAP.put(R.id.dp_border, 6);
        VIEW_ID_MAP.put(R.id.img_icn, 7);
        VIEW_ID_MAP.put(R.id.user_dp, 8);
        VIEW_ID_MAP.put(R.id.message_cta, 9);
        VIEW_ID_MAP.put(R.id.link_drop_down, 10);
        VIEW_ID_MAP.put(R.id.link_icn, 11);
        VIEW_ID_MAP.put(R.id.links_list_view, 12);
        VIEW_ID_MAP.put(R.id.edit_profile, 13);
        VIEW_ID_MAP.put(R.id.name, 14);
        VIEW_ID_MAP.put(R.id.student_purchased_course, 15);
        VIEW_ID_MAP.put(R.id.artform_img, 16);
        VIEW_ID_MAP.put(R.id.artform, 17);
        VIEW_ID_MAP.put(R.id.space, 18);
        VIEW_ID_MAP.put(R.id.location, 19);
        VIEW_ID_MAP.put(R.id.bio, 20);
        VIEW_ID_MAP.put(R.id.skills_text, 21);
        VIEW_ID_MAP.put(R.id.blank_skills, 22);
        VIEW_ID_MAP.put(R.id.skills_chip, 23);
        VIEW_ID_MAP.put(R.id.genres_text, 24);
        VIEW_ID_MAP.put(R.id.blank_genres, 25);
        VIEW_ID_MAP.put(R.id.genres_chip, 26);
        VIEW_ID_MAP.put(R.id.language_text, 27);
        VIEW_ID_MAP.put(R.id.blank_languages, 28);
        VIEW_ID_MAP.put(R.id.language_chip, 29);
        VIEW_ID_MAP.put(R.id.artist_info_card, 30);
        VIEW_ID_MAP.put(R.id.artist_info_text, 31);
        VIEW_ID_MAP.put(R.id.artist_info_icn, 32);
        VIEW_ID_MAP.put(R.id.title, 33);
        VIEW_ID_MAP.put(R.id.profile_progressBar, 34);
        VIEW_ID_MAP.put(R.id.percentage_complete, 35);
        VIEW_ID_MAP.put(R.id.add_info, 36);
        VIEW_ID_MAP.put(R.id.user_other_details_rv, 37);
        VIEW_ID_MAP.put(R.id.floating_post_btn, 38);
    }

    public ArtistProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, null, VIEW_ID_MAP));
    }

    private ArtistProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 28 casts must line up, one by one, with ProfileScreenBinding's constructor
        // parameters. Many are AppCompatTextView, AppCompatImageView or ChipGroup, so an index
        // placed in the wrong position compiles and silently binds the wrong view. Slots not
        // listed (for example 2, 6, 11, 16, 18, 21, 24, 27, 31, 32 and 33) are found but not
        // handed over. A cast throws ClassCastException if the view at that id has another type.
        super(bindingComponent, view, (AppCompatTextView) bindings[36], (AppBarLayout) bindings[1], (AppCompatTextView) bindings[17], (ConstraintLayout) bindings[30], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[22], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[38], (ChipGroup) bindings[26], (AppCompatImageView) bindings[7], (ChipGroup) bindings[29], (ConstraintLayout) bindings[10], (LinearLayoutCompat) bindings[12], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[35], (CircularProgressIndicator) bindings[34], (ChipGroup) bindings[23], (AppCompatTextView) bindings[15], (SwipeRefreshLayout) bindings[0], (AppCompatImageView) bindings[5], (CircleImageView) bindings[8], (AppCompatTextView) bindings[4], (RecyclerView) bindings[37]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the dataBinding tag, so a later lookup of
        // the binding for this view returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags become 1 and stay set until executeBindings() clears them.
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            // This pass has nothing to apply, so clearing the flags is all it does, and
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        // The read shares a lock with the writers, so it sees the latest value set on any thread.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, so the scheduling call does not run
        // while this object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused with false and nothing is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
