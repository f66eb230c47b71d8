/*
 * Binds a feed filter sheet to FeedPostFilterBtSheetBinding. Nineteen view IDs map to slots 1 to
 * 19, and mapBindings fills a 20-slot array. The constructor passes ten of those slots to the
 * superclass and type-checks the other nine. The sheet has four sections (feed, tags, sort by,
 * role), each with a container, a label and a RecyclerView. mDirtyFlags is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class FeedFilterBinding extends FeedPostFilterBtSheetBinding {
  /**
   * Sections use consecutive slots as container, label, list: feed 5 to 7, tags 8 to 10, sort by
   * 11 to 13 and role 14 to 16.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.txt_sort_filter, 3);
    sViewsWithIds.put(R.id.nested_scroll_view, 4);
    sViewsWithIds.put(R.id.feed_view, 5);
    sViewsWithIds.put(R.id.txt_feed, 6);
    sViewsWithIds.put(R.id.feed_recycle_view, 7);
    sViewsWithIds.put(R.id.tags_view, 8);
    sViewsWithIds.put(R.id.txt_tags, 9);
    sViewsWithIds.put(R.id.tags_recycle_view, 10);
    sViewsWithIds.put(R.id.sort_by_view, 11);
    sViewsWithIds.put(R.id.txt_sort_by, 12);
    sViewsWithIds.put(R.id.sort_by_recycle_view, 13);
    sViewsWithIds.put(R.id.role_view, 14);
    sViewsWithIds.put(R.id.txt_role, 15);
    sViewsWithIds.put(R.id.role_recycle_view, 16);
    sViewsWithIds.put(R.id.bottom_view, 17);
    sViewsWithIds.put(R.id.clear_all, 18);
    sViewsWithIds.put(R.id.txt_apply, 19);
  }

  /**
   * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FeedFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private FeedFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // clear_all (slot 18) is the first argument and txt_apply (slot 19) the last. Between them
    // come each section's list and container in turn, starting with feed_recycle_view (7) and
    // feed_view (5).
    super(bindingComponent, root
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[19]
    );
    // views without a field in the binding are still checked for their type
    ConstraintLayout bottomView = (ConstraintLayout) bindings[17];
    // main_container must be a RelativeLayout, while the root in slot 0 must be a
    // ConstraintLayout; a layout change to either type throws ClassCastException here.
    RelativeLayout mainContainer = (RelativeLayout) bindings[2];
    NestedScrollView nestedScrollView = (NestedScrollView) bindings[4];
    ConstraintLayout topView = (ConstraintLayout) bindings[1];
    // The four section labels are checked here but not kept, so text changes to them must go
    // through the view hierarchy.
    TextView txtFeed = (TextView) bindings[6];
    TextView txtRole = (TextView) bindings[15];
    TextView txtSortBy = (TextView) bindings[12];
    TextView txtSortFilter = (TextView) bindings[3];
    TextView txtTags = (TextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under the library's dataBinding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No variables feed this layout, so clearing the flag ends the pass.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
