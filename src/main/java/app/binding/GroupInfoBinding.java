/*
 * Connects a layout's views, found by resource id, to a GroupInfoBindingBase subclass. The public
 * constructor has mapBindings fill a 17-slot array using the static id table. The private
 * constructor casts the slots, hands twelve views to the base constructor, checks four more only
 * by cast, clears the root's tag and registers itself on the root. As nothing is bound,
 * executeBindings, hasPendingBindings and invalidateAll only manage the pending flag under this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.ExpandableTextView;
import com.solnolix.utils.custom.CircleImageView;

public final class GroupInfoBinding extends GroupInfoBindingBase {

    /**
     * Sixteen ids map to slots 1 to 16; members_rv, for example, goes to slot 13, which becomes
     * the RecyclerView argument of the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public GroupInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the sixteen mapped ids plus slot 0, which the private constructor reads as the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Runs after the lock is released and schedules an executeBindings pass.
        this.requestRebind();

    }

    private GroupInfoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Argument order must match the base constructor's parameters. Slots 2 and 3 are both
        // ImageView and several are AppCompatTextView, so swapping two of those would still
        // compile but wire the wrong view.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[9],
                (CircleImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (ExpandableTextView) bindings[7],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[16],
                (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[12],
                (ImageView) bindings[3],
                (AppCompatTextView) bindings[14]
        );
        // Overwritten with 1 by invalidateAll below, so the binding starts out with a pending
        // rebind.
        this.dirtyFlags = -1L;
        // views with ids but no fields; the casts still check their types
        AppCompatImageView addGroupIcon = (AppCompatImageView) bindings[10];
        AppCompatTextView createChatGroup = (AppCompatTextView) bindings[11];
        ConstraintLayout toolbarView = (ConstraintLayout) bindings[1];
        View divider = (View) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_option_menu, 3);
        sViewsWithIds.put(R.id.chat_image, 4);
        sViewsWithIds.put(R.id.chat_name, 5);
        sViewsWithIds.put(R.id.edit_group_info, 6);
        sViewsWithIds.put(R.id.group_info_txt, 7);
        sViewsWithIds.put(R.id.created_at_time, 8);
        sViewsWithIds.put(R.id.add_new_member, 9);
        sViewsWithIds.put(R.id.add_grp_icn, 10);
        sViewsWithIds.put(R.id.create_chat_grp, 11);
        sViewsWithIds.put(R.id.total_members, 12);
        sViewsWithIds.put(R.id.members_rv, 13);
        sViewsWithIds.put(R.id.view_all_members, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.leave_grp, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so nothing triggers a rebind.
        return false;
    }
}
