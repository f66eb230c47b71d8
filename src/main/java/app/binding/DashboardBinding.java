/*
 * Concrete data binding that finds a layout's views by id, hands them to the PlayerControlsBinding
 * parent constructor, and tracks whether a rebind is pending. The static viewIdMap gives each view
 * id a slot. The public constructor lets mapBindings fill a 32-slot array, and the private one
 * casts chosen slots to the parent's field types. No variables or observed fields exist, so a
 * rebind only clears dirtyFlags.
 */
package app.binding;

import com.solnolix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class DashboardBinding extends PlayerControlsBinding {

    /**
     * Maps view resource ids to slots 1 to 31 of the bindings array; slot 0 is read by the private
     * constructor as the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Any nonzero value means a rebind is pending. The initial -1 is already nonzero, and the
     * constructor then sets it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {

        final SparseIntArray _viewsWithIds = new SparseIntArray();

        _viewsWithIds.put(R.id.appBarLayout, 1);
        _viewsWithIds.put(R.id.collapsingToolbar, 2);
        _viewsWithIds.put(R.id.header, 3);
        _viewsWithIds.put(R.id.back, 4);
        _viewsWithIds.put(R.id.chat_view, 5);
        _viewsWithIds.put(R.id.message, 6);
        _viewsWithIds.put(R.id.drawer_icn, 7);
        _viewsWithIds.put(R.id.fellowship_title, 8);
        _viewsWithIds.put(R.id.fellowship_progress_indicator, 9);
        _viewsWithIds.put(R.id.progress_percentage_text, 10);
        _viewsWithIds.put(R.id.profile_completion_layout, 11);
        _viewsWithIds.put(R.id.dummy_img, 12);
        _viewsWithIds.put(R.id.profile_progressBar, 13);
        _viewsWithIds.put(R.id.complete_your_profile, 14);
        _viewsWithIds.put(R.id.info_banner, 15);
        _viewsWithIds.put(R.id.cross_info_banner, 16);
        _viewsWithIds.put(R.id.tv_icn, 17);
        _viewsWithIds.put(R.id.user_name, 18);
        _viewsWithIds.put(R.id.modules_rv, 19);
        _viewsWithIds.put(R.id.download_certificate, 20);
        _viewsWithIds.put(R.id.certificate_lock_icn, 21);
        _viewsWithIds.put(R.id.download_certificate_img, 22);
        _viewsWithIds.put(R.id.congratulations_text, 23);
        _viewsWithIds.put(R.id.download_certificate_info_text, 24);
        _viewsWithIds.put(R.id.download_certificate_cta, 25);
        _viewsWithIds.put(R.id.last_played_lesson, 26);
        _viewsWithIds.put(R.id.img_card_view, 27);
        _viewsWithIds.put(R.id.last_played_episode_img, 28);
        _viewsWithIds.put(R.id.last_played_episode_title, 29);
        _viewsWithIds.put(R.id.last_played_episode_description, 30);
        _viewsWithIds.put(R.id.play_last_played_episode, 31);
        viewIdMap = _viewsWithIds;
    }

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 32 is one more than the highest slot, 31 for play_last_played_episode, so every mapped
        // view fits and slot 0 stays for the root. Adding an id to viewIdMap means raising this
        // count to match.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32
                , null, viewIdMap));
    }

    private DashboardBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root0, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 4 (back)
        // comes first, then slot 21 (certificate_lock_icn). Each cast throws ClassCastException if
        // the inflated view has another type, and the root cast requires a ConstraintLayout.
        super(bindingComponent, root0
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[21])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[23])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[16])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[20])
                , ((com.solnolix.utils.push_effect.PushEffectButton) bindings[25])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[24])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
                , ((android.widget.SeekBar) bindings[9])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[15])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[30])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[28])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[29])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[26])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[19])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[11])
                , ((com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[18])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's plain tag cleared, this binding is stored under the library's
        // dataBinding key, which is where DataBindingUtil.getBinding looks for it.
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind, so executeBindings runs later and resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets dirtyFlags to 0. That makes hasPendingBindings
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field change ever triggers a rebind from here.
        return false;
    }
}
