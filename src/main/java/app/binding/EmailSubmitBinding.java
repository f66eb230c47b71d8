/*
 * Binds an input form's ConstraintLayout root and five id'd children to the three views that
 * SearchInputBinding takes. The rebind bookkeeping is one dirty flag set by invalidateAll, tested
 * by hasPendingBindings and zeroed by executeBindings. Every flag access in these methods happens
 * under the binding's own monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class EmailSubmitBinding extends SearchInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notifyText1, 1);
    sViewsWithIds.put(R.id.cancel_btn, 2);
    sViewsWithIds.put(R.id.emailid_container, 3);
    sViewsWithIds.put(R.id.submit_btn, 4);
    sViewsWithIds.put(R.id.view, 5);
  }

  public EmailSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids mapped in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
  private EmailSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // SearchInputBinding receives slot 2 (cancel_btn) as an AppCompatImageView, slot 3
    // (emailid_container) as an AppCompatEditText and slot 4 (submit_btn) as a PushEffectButton;
    // the layout must declare these ids with matching view types.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[3], (PushEffectButton) bindings[4] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs after the field initializer, so the flags end at 1.
    invalidateAll();
  }

  /**
   * Sets only bit 0, then asks ViewDataBinding to schedule a rebind, which ends in
   * executeBindings.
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

    /**
     * Returns false for every variable id, telling the caller the layout takes no such variable.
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
