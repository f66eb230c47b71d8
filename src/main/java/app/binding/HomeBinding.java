/*
 * Binds a screen with a toolbar back image, a shimmer placeholder, a vertical swipe-refresh
 * container and a RecyclerView, and passes these four to ShimmerListBinding. Slots 1 to 4 are not
 * in the id table. Slot 1 is a LinearLayout whose tag is cleared like the root's. Slots 2 to 4,
 * when not null, are passed to ProfileBinder.checkRequiredViews before the binding registers
 * itself on the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class HomeBinding extends ShimmerListBinding {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // Ids start at 5 because slots 0 to 4 hold the root, the LinearLayout and the three included
    // placeholders. The largest id slot, 9, gives the array size of 10.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.toolbar_view, 5);
    VIEWS_BY_ID.put(com.solnolix.R.id.img_back, 6);
    VIEWS_BY_ID.put(com.solnolix.R.id.shimmerFrameLayout, 7);
    VIEWS_BY_ID.put(com.solnolix.R.id.swipe_refresh_home, 8);
    VIEWS_BY_ID.put(com.solnolix.R.id.recycle_view, 9);
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (com.solnolix.utils.OnlyVerticalSwipeRefreshLayout) bindings[8]
        );
    // -1 keeps every bit set until invalidateAll narrows it to 0x1 at the end of construction.
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // the included placeholder layouts are checked when present
    {
        Object o = bindings[2];
        if(o != null){
            ProfileBinder.checkRequiredViews((android.view.View) o);
        }
    }
    {
        Object o = bindings[3];
        if(o != null){
            ProfileBinder.checkRequiredViews((android.view.View) o);
        }
    }
    {
        Object o = bindings[4];
        if(o != null){
            ProfileBinder.checkRequiredViews((android.view.View) o);
        }
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after all views are cast and checked, so the scheduled pass sees a fully built
    // binding.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No expressions are bound here, so the pass only resets the flag under the lock.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
