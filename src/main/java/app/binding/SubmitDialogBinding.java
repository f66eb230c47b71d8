/*
 * Binds a confirmation dialog layout: six ids are mapped, two views go to ImageOverlayBinding's
 * constructor, and four text views are cast and kept only as locals. Construction maps the views,
 * tags the root with this binding, then calls invalidateAll(). That sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings() resets it to 0 without updating any view, since the
 * binding has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class SubmitDialogBinding extends ImageOverlayBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toptitle, 1);
    sViewsWithIds.put(R.id.dot1, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.cancel_btn, 4);
    sViewsWithIds.put(R.id.submitButton, 5);
    sViewsWithIds.put(R.id.submit_text, 6);
  }

  /**
   * Its initializer runs after ImageOverlayBinding's constructor returns, so the field reads 0
   * during that constructor; the trailing invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public SubmitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots are slots 0 to 6: the six mapped ids plus slot 0, which is cast to the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SubmitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, cancel_btn, must be an AppCompatImageView and slot 5, submitButton, a
    // ConstraintLayout, or the cast throws.
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[5]);
    // Each of slots 1, 2, 3 and 6 is cast here, so every mapped view's class is checked when the
    // binding is built.
    AppCompatTextView descText = (AppCompatTextView) bindings[3];
    AppCompatTextView dotText = (AppCompatTextView) bindings[2];
    AppCompatTextView submitText = (AppCompatTextView) bindings[6];
    AppCompatTextView topTitleText = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings() reports false until invalidateAll() runs.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock the writers use, so the latest value from any thread decides the
        // result.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty before requestRebind() is called outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids exist, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
