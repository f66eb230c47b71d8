/*
 * Binds a ConstraintLayout root and twenty-three id'd children onto ProfileBinding, including a
 * nested FabMenuBinding for the bottom menu. sViewsWithIds decides which slot of the
 * twenty-four-entry array each id lands in. The private constructor casts sixteen of those slots
 * and wraps one more into the superclass's parameter order. A single dirty flag then tracks
 * whether a rebind is pending, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

public final class GroupDetailBinding extends ProfileBinding {
  /**
   * Ids map to slots 1 to 23; slot 0 is always the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_fab_menu, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar_view, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.img_profile_dp, 5);
    sViewsWithIds.put(R.id.img_dp, 6);
    sViewsWithIds.put(R.id.txt_group_name, 7);
    sViewsWithIds.put(R.id.member_view, 8);
    sViewsWithIds.put(R.id.prf_view, 9);
    sViewsWithIds.put(R.id.im_like_pic_1, 10);
    sViewsWithIds.put(R.id.im_like_pic_2, 11);
    sViewsWithIds.put(R.id.im_like_pic_3, 12);
    sViewsWithIds.put(R.id.txt_total_member, 13);
    sViewsWithIds.put(R.id.txt_invite, 14);
    sViewsWithIds.put(R.id.img_option, 15);
    sViewsWithIds.put(R.id.txt_join_group, 16);
    sViewsWithIds.put(R.id.txt_request_sent, 17);
    sViewsWithIds.put(R.id.header_view, 18);
    sViewsWithIds.put(R.id.img_filter, 19);
    sViewsWithIds.put(R.id.txt_sort_filter, 20);
    sViewsWithIds.put(R.id.feed_recycle_view, 21);
    sViewsWithIds.put(R.id.swipe_refresh_home, 22);
    sViewsWithIds.put(R.id.community_post, 23);
  }

  public GroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots: the root plus twenty-three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (bottom_fab_menu) is wrapped by FabMenuBinding.bind only when found; if the layout
    // lacks it, ProfileBinding receives null. Next come slot 23 (community_post) and slot 21
    // (feed_recycle_view) as RecyclerViews, then the three like-picture CircleImageViews from
    // slots 10 to 12. Slots 2, 3, 5, 8, 17 and 18 take no part in the call.
    super(bindingComponent, root, (bindings[1] != null ? FabMenuBinding.bind((View) bindings[1]) : null), (RecyclerView) bindings[23], (RecyclerView) bindings[21], (CircleImageView) bindings[10], (CircleImageView) bindings[11], (CircleImageView) bindings[12], (ImageView) bindings[4], (CircleImageView) bindings[6], (ImageView) bindings[19], (ImageView) bindings[15], (LinearLayout) bindings[9], (OnlyVerticalSwipeRefreshLayout) bindings[22], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[13] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag key of the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The mDirtyFlags initializer runs between super and this line, so invalidateAll() sets the final value of
    // 1.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The flag is read under the same monitor that invalidateAll and executeBindings write under, so
   * a reader sees either 1 or 0, never a partly written value.
   */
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for any variable id, since the layout has none to set.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returns false because the superclass tracks no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
