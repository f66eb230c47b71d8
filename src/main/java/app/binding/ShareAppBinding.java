/*
 * Binds a ConstraintLayout root holding one id'd TextView, share_app_header, to SingleTextBinding.
 * A single dirty flag marks a pending rebind: the constructor sets it through invalidateAll, and
 * executeBindings resets it to 0 without changing the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class ShareAppBinding extends SingleTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_app_header, 1);
  }

  public ShareAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and share_app_header at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private ShareAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a TextView or a subclass of it; if the id is missing from the layout,
    // SingleTextBinding receives null.
    super(bindingComponent, root, (TextView) bindings[1] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The field initializer has already set all ones before this call, and invalidateAll replaces
    // that value with 1.
    invalidateAll();
  }

  /**
   * Called from the constructor and by callers forcing a refresh; the monitor keeps the write
   * ordered against the reads in hasPendingBindings.
   */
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
