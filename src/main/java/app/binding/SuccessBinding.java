/*
 * Binds a result card with a Lottie animation, a header and a sub-header text, passed to
 * LottieCardBinding as header, sub-header, then animation. A five-slot array is mapped from four
 * ids, and main_container's slot is not passed on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SuccessBinding extends LottieCardBinding {

  public static final SparseIntArray VIEWS_BY_ID;

  public long mDirtyFlags;

  static {
    // sucess_anim maps to slot 2, which the constructor casts to LottieAnimationView.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.solnolix.R.id.main_container, 1);
    VIEWS_BY_ID.put(com.solnolix.R.id.sucess_anim, 2);
    VIEWS_BY_ID.put(com.solnolix.R.id.header, 3);
    VIEWS_BY_ID.put(com.solnolix.R.id.sub_header, 4);
  }

  public SuccessBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
  }

  private SuccessBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , bindingComponent
        );
    // Starts as -1 and is narrowed to 0x1 by invalidateAll, so the binding reports pending work
    // from construction on.
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * With nothing bound, the pass is only the reset of mDirtyFlags under this object's lock.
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
