/*
 * Binds a ConstraintLayout-rooted layout with a RecyclerView, an empty view and an image, and
 * passes only the RecyclerView on to RecyclerBinding. mapBindings supplies a four-slot array. The
 * dirty flag is set at construction and cleared by each binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class EmptyRecyclerBinding extends RecyclerBinding {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // recycle_view goes to slot 1, which is the slot cast to RecyclerView below.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.recycle_view, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.empty_view, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.img_post, 3);
  }

  public EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_BY_ID));
  }

  private EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , bindingComponent
        );
    // Held at -1 only until invalidateAll replaces it with 0x1.
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and asks the library to schedule executeBindings rather than running
   * it inline.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
