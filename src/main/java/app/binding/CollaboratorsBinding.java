/*
 * Wraps a data-bound layout with seven id-mapped views and passes four of them to
 * FrameDividerBinding's constructor; the other three are cast but kept only as locals.
 * Construction maps the views, tags the root with this binding, then calls invalidateAll().
 * Pending state is the single field mDirtyFlags. invalidateAll() sets it to 1 and requests a
 * rebind, and executeBindings() resets it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class CollaboratorsBinding extends FrameDividerBinding {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.collaborators, 3);
    sViewsWithIds.put(R.id.line_indicator_top, 4);
    sViewsWithIds.put(R.id.dot_indicator, 5);
    sViewsWithIds.put(R.id.line_indicator_bottom, 6);
    sViewsWithIds.put(R.id.container, 7);
  }

  /**
   * Its initializer runs only after FrameDividerBinding's constructor returns, so the field reads
   * 0 until then, and the constructor's final invalidateAll() replaces -1 with 1.
   */
  public long mDirtyFlags = -1L;

  public CollaboratorsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots cover indexes 0 to 7: one for each of the seven ids, plus slot 0, which is cast to
    // the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CollaboratorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the super constructor as slots 7, 1, 6 and 4, an order unrelated to the map.
    // Slots 6 and 4 are both plain View, so swapping them would still compile but bind the wrong
    // views.
    super(bindingComponent, root, (FrameLayout) bindings[7], (ConstraintLayout) bindings[1],
        (View) bindings[6], (View) bindings[4]);
    // These casts still run, so a type mismatch in these views also throws ClassCastException at
    // construction.
    TextView collaboratorsText = (TextView) bindings[3];
    View dotIndicator = (View) bindings[5];
    View separatorView = (View) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets all bits. hasPendingBindings() stays false until invalidateAll() runs again.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The check is made under the same lock as the writers, so any nonzero value, 1 after
        // invalidateAll() included, counts as pending.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set under the lock, then requestRebind() runs unlocked.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
