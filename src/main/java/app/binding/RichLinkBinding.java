/*
 * Binds a rich link preview to LinkLayoutBinding. Three view IDs map to slots 1 to 3, and
 * mapBindings fills a 4-slot array. The root LinearLayout in slot 0 is itself passed to the
 * superclass along with the image, title and description views. mDirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class RichLinkBinding extends LinkLayoutBinding {
  /**
   * Image, title and description take slots 1 to 3, so the array has 4 slots with the root at 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rich_link_image, 1);
    sViewsWithIds.put(R.id.rich_link_title, 2);
    sViewsWithIds.put(R.id.rich_link_desp, 3);
  }

  /**
   * All bits set until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public RichLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RichLinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @androidx.annotation.NonNull Object[] bindings) {
    // Unlike the other bindings here, slot 0 (the root LinearLayout) is kept as a field.
    // rich_link_desp (slot 3) precedes rich_link_image (slot 1) and rich_link_title (slot 2) in
    // argument order.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    ((View) bindings[0]).setTag(null);
    // Links the root back to this binding through the library's tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so clearing the flag completes the pass.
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
