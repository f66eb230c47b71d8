/*
 * Wraps a data-bound layout, finds its views through sViewsWithIds and passes three of them to
 * WebViewBinding2's constructor. The binding holds no variables and observes no fields, so its
 * only state is mDirtyFlags, which records whether a rebind is pending. The private constructor
 * maps the views, tags the root with this binding and ends with invalidateAll(). That sets the
 * flag and requests a rebind, and executeBindings() later clears the flag without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class BonusPaymentBinding extends WebViewBinding2 {

  // Index of each view with an id in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_unlock_bonuses_worth, 1);
    sViewsWithIds.put(R.id.emi_price, 2);
    sViewsWithIds.put(R.id.txt_you_pay, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
  }

  /**
   * Java runs this initializer after the super constructor returns, so while WebViewBinding2's
   * constructor runs the field still reads 0.
   */
  public long mDirtyFlags = -1L;

  public BonusPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5 holds slots 0 to 4: slots 1 to 4 come from the id map, and slot 0, which the map
    // does not list, is read as the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BonusPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the inflated view at that id has another type, so a
    // layout change of view class fails at construction.
    super(bindingComponent, root, (WebView) bindings[2], (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[3]);
    TextView unlockBonusesText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the flags. hasPendingBindings() is false until invalidateAll() sets them again.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The read is taken under the same lock as the writes in executeBindings() and
        // invalidateAll(), so a change made on another thread is seen here.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set to 1 under the lock, and requestRebind() follows outside it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
