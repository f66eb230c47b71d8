/*
 * Binds a bottom option list to ImageListBinding3. Four view IDs map to slots 1 to 4, and
 * mapBindings fills a 5-slot array. The constructor passes close_btn and option_recycle_view to
 * the superclass and type-checks top_view and main_container. mDirtyFlags is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class OptionListBinding2 extends ImageListBinding3 {
  /**
   * Highest slot 4 plus the root slot gives the array size of 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.main_container, 3);
    sViewsWithIds.put(R.id.option_recycle_view, 4);
  }

  /**
   * Every bit set until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1L;

  public OptionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OptionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // close_btn (slot 2) arrives as an ImageView and option_recycle_view (slot 4) as the
    // RecyclerView.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
    );
    // views without a field in the binding are still checked for their type
    ConstraintLayout mainContainer = (ConstraintLayout) bindings[3];
    ConstraintLayout topView = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the root back to this binding through the library's tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so resetting the flag is all executeBindings does.
        mDirtyFlags = 0L;
    }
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
