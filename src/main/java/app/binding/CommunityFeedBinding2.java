/*
 * Wraps an inflated view tree as a data-binding object: fourteen view ids are mapped to slots 1 to
 * 14, the library fills a 15-slot array from the tree, and nine of those views go to the
 * superclass constructor. No variables or observable fields exist, so a single dirty flag set by
 * invalidateAll() and cleared by executeBindings() drives hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

public final class CommunityFeedBinding2 extends CommunityFeedBase {

    /**
     * Slot 0 is left out of this map for the root, which the constructor reads as a
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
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
        viewIdMap.put(R.id.home_loader, 14);
    }

    public CommunityFeedBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 15, null, viewIdMap));
    }
    private CommunityFeedBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 3, 5, 6 and 7 are filled by the library but not handed on, and the order of the
        // casts must match the superclass parameters.
        super(component, view, (RecyclerView) bindings[11], (ContentLoadingProgressBar) bindings[14], (ImageView) bindings[2], (CircleImageView) bindings[4], (ImageView) bindings[9], (RecyclerView) bindings[13], (OnlyVerticalSwipeRefreshLayout) bindings[12], (TextView) bindings[8], (TextView) bindings[10]);

        this.mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root at slot 0 must be a ConstraintLayout or the cast just above throws; the tag set
        // here lets the library look this binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
