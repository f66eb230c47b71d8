/*
 * Maps a RelativeLayout root and three id'd children onto the single RecyclerView that
 * RecyclerListBinding3 takes. It keeps one dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class CollaborateBinding extends RecyclerListBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collaborate_view, 1);
    sViewsWithIds.put(R.id.txt_collaborate_with, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  public CollaborateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root at 0 plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private CollaborateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 3, recycle_view, reaches the superclass; if that id names a view that is not a
    // RecyclerView, the cast throws ClassCastException.
    super(bindingComponent, root, (RecyclerView) bindings[3] );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key on the root; that tag slot is kept apart from
    // the plain tag cleared just before.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
