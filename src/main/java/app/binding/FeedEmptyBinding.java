/*
 * Binds a list layout with an empty-state container: three ids are mapped, two views go to
 * RecyclerLayoutBinding and the image view is cast and kept as a local. The constructor ends with
 * invalidateAll(), which sets mDirtyFlags to 1 and requests a rebind. executeBindings() clears the
 * flag and sets no view properties, because there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class FeedEmptyBinding extends RecyclerLayoutBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycle_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.img_post, 3);
  }

  /**
   * The initializer runs after RecyclerLayoutBinding's constructor returns, so the field reads 0
   * until then.
   */
  public long mDirtyFlags = -1L;

  public FeedEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots are slots 0 to 3; slot 0 is not in sViewsWithIds and is cast to the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FeedEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // RecyclerLayoutBinding takes the root first and the binding component last, and receives slot
    // 2 before slot 1, the reverse of their map order.
    super(root, (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], bindingComponent);
    // The cast still runs, so the view at img_post must be an ImageView or construction throws.
    ImageView postImage = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets a bit again.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock the writers use, so a flag set on another thread is visible
        // here.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Leaves construction with the flags at 1, since invalidateAll() runs last in the constructor.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is reported unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
