/*
 * Connects the views of a layout to a MembersSearchBindingBase subclass by resource id.
 * mapBindings fills a seventeen-slot array using the static id table. The private constructor
 * passes nine views to the base constructor, type-checks seven more with local casts and clears
 * the root ConstraintLayout's tag. Because nothing is bound, executeBindings, hasPendingBindings
 * and invalidateAll only set, read and clear the pending flag under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class MembersSearchBinding extends MembersSearchBindingBase {

    /**
     * Sixteen ids fill slots 1 to 16; the id txt_we_could_not_find_anything_for_this_search maps
     * to slot 11, which only the local txtNothingFound cast reads.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MembersSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 17 = sixteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so only the flag is cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false after executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Schedules an executeBindings pass after the lock is released.
        this.requestRebind();

    }

    private MembersSearchBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes nine slots in the base's parameter order. Slot 12 must be a
        // PushEffectConstraintLayout, slot 16 a PushEffectButton and slot 5 a SwipeRefreshLayout,
        // since the casts name those exact types and throw ClassCastException otherwise.
        super(
                bindingComponent,
                root,
                (PushEffectConstraintLayout) bindings[12],
                (FrameLayout) bindings[13],
                (ImageView) bindings[1],
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatEditText) bindings[4],
                (SwipeRefreshLayout) bindings[5],
                (PushEffectButton) bindings[16]
        );
        // Replaced by 1 in invalidateAll below; either value leaves a rebind pending.
        this.dirtyFlags = -1L;
        // views with ids but no fields; the casts still check their types
        ImageView imgMessage = (ImageView) bindings[14];
        ImageView imgSearchView = (ImageView) bindings[9];
        AppCompatTextView toolbarText = (AppCompatTextView) bindings[2];
        TextView txtMsg = (TextView) bindings[15];
        TextView txtNoResultsFound = (TextView) bindings[10];
        TextView txtNothingFound = (TextView) bindings[11];
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.toolbar_text, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.search_people, 4);
        sViewsWithIds.put(R.id.swipe_refresh_home, 5);
        sViewsWithIds.put(R.id.members_rv, 6);
        sViewsWithIds.put(R.id.retry_btn, 7);
        sViewsWithIds.put(R.id.no_result_view, 8);
        sViewsWithIds.put(R.id.img_search_view, 9);
        sViewsWithIds.put(R.id.txt_no_results_found, 10);
        sViewsWithIds.put(R.id.txt_we_could_not_find_anything_for_this_search, 11);
        sViewsWithIds.put(R.id.create_chat, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.img_message, 14);
        sViewsWithIds.put(R.id.txt_msg, 15);
        sViewsWithIds.put(R.id.txt_start_chat, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so nothing marks the binding dirty.
        return false;
    }
}
