/*
 * Binds a group-members screen with a toolbar, an app bar header and two lists through Android
 * data binding. The public constructor maps thirteen id-bearing views plus the root into a 14-slot
 * array, forwards eight of them to GroupMembersBaseBinding, casts the rest to their layout types,
 * tags the root with this binding and marks it dirty. dirtyFlags is the only mutable state and is
 * read and written under the instance lock by invalidateAll, executeBindings and
 * hasPendingBindings. setVariable rejects every variable id and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

public final class GroupMembersBinding extends GroupMembersBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initially -1, with every bit set, so hasPendingBindings returns true from creation until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.toolbar_view, 1);
        viewIdMap.put(R.id.img_back, 2);
        viewIdMap.put(R.id.img_profile_dp, 3);
        viewIdMap.put(R.id.img_dp, 4);
        viewIdMap.put(R.id.appbar, 5);
        viewIdMap.put(R.id.feed_view, 6);
        viewIdMap.put(R.id.header_view, 7);
        viewIdMap.put(R.id.txt_member, 8);
        viewIdMap.put(R.id.img_filter, 9);
        viewIdMap.put(R.id.txt_sort_filter, 10);
        viewIdMap.put(R.id.feed_recycle_view, 11);
        viewIdMap.put(R.id.swipe_refresh_home, 12);
        viewIdMap.put(R.id.member_list, 13);
    }

    public GroupMembersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private GroupMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order to the superclass: feed list (11), back image (2), img_dp image (4),
        // filter image (9), member list (13), swipe refresh layout (12), txt_member text (8) and
        // sort filter text (10).
        super(bindingComponent, root, ((RecyclerView) bindings[11]), ((ImageView) bindings[2]), ((CircleImageView) bindings[4]), ((ImageView) bindings[9]), ((RecyclerView) bindings[13]), ((OnlyVerticalSwipeRefreshLayout) bindings[12]), (TextView) bindings[8], (TextView) bindings[10]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        RecyclerView feedRecyclerView = (RecyclerView) bindings[11];
        ConstraintLayout feedView = (ConstraintLayout) bindings[6];
        ConstraintLayout headerView = (ConstraintLayout) bindings[7];
        ImageView backImage = (ImageView) bindings[2];
        CircleImageView dpImage = (CircleImageView) bindings[4];
        ImageView filterImage = (ImageView) bindings[9];
        // img_profile_dp is cast to FrameLayout while img_dp is the CircleImageView, so the two
        // ids must keep these view types in the layout.
        FrameLayout profileDpLayout = (FrameLayout) bindings[3];
        RecyclerView memberList = (RecyclerView) bindings[13];
        OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) bindings[12];
        ConstraintLayout toolbarView = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
