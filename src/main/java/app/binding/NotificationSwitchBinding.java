/*
 * Binds a row that holds a switch. Of the six views mapBindings collects, only the switch in slot
 * 5 reaches the base binding; two containers and two texts are cast to confirm their types and
 * then dropped. The constructor clears the root's tag, registers the binding and calls
 * invalidateAll, and executeBindings later clears that flag without touching any view, since the
 * layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class NotificationSwitchBinding extends ToggleRowBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits stay set until invalidateAll lowers the flag to 1; any non-zero value makes
   * hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_whatsapp_notifications, 4);
    sViewsWithIds.put(R.id.swOnOff, 5);
  }

  public NotificationSwitchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private NotificationSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
    // Type checks for views that the base binding does not keep
    ConstraintLayout mainContainer = (ConstraintLayout) bindings[2];
    ConstraintLayout topView = (ConstraintLayout) bindings[1];
    TextView titleText = (TextView) bindings[3];
    TextView notificationsText = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, reporting that the layout accepts no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no reported field change triggers a rebind.
        return false;
    }
}
