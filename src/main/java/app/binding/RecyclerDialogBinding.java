/*
 * Binds a dialog's ConstraintLayout root and five id'd children to the four views
 * ListHeaderBinding2 takes: a close image, a done button, a RecyclerView and a title. The views
 * are found through mapBindings and the static id table. After tagging the root, the constructor
 * marks the binding dirty, and executeBindings later just clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class RecyclerDialogBinding extends ListHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 5; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.list_rv, 4);
    sViewsWithIds.put(R.id.done, 5);
  }

  public RecyclerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root and the five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments skip slot order: close_btn (slot 2) as ImageView, done (slot 5) as
    // PushEffectButton, list_rv (slot 4) as RecyclerView, title (slot 3) as AppCompatTextView.
    // top_view (slot 1) takes no part in the call.
    super(bindingComponent, root, (ImageView) bindings[2], (PushEffectButton) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The dataBinding tag on the root is how the data binding library maps this view back to this
    // binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The mDirtyFlags initializer has already run by this point, so invalidateAll() leaves the flags at 1.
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
   * Zeroes the flag; no view is updated because the layout has no bound expressions.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
