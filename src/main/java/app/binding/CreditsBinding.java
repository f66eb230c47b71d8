/*
 * Binds a ConstraintLayout root and four id'd children to VideoListBinding, handing over only the
 * RecyclerView. A single dirty flag records whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings resets it to 0. The layout has no variables, so there is
 * nothing else to refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class CreditsBinding extends VideoListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.txt_credits, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
  }

  public CreditsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for top_view, main_container, txt_credits and
    // recycle_view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private CreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 must hold a RecyclerView, or the cast fails; a missing recycle_view id arrives as
    // null.
    super(bindingComponent, root, (RecyclerView) bindings[4] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs after the field initializer, so the flags end at 1.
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
   * After this runs, hasPendingBindings returns false until invalidateAll sets the flag again,
   * because no bound expressions exist to evaluate.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
